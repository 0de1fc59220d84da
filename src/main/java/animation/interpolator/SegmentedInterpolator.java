package animation.interpolator;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * Interpolator that splits the input range into segments between consecutive
 * key points and applies the base interpolator within the segment that
 * contains the input, scaled to that segment. Inputs that fall in no segment
 * are passed to the base interpolator directly.
 */
public class SegmentedInterpolator implements Interpolator {

    public TimeInterpolator baseInterpolator;
    public float[]          keyPoints;

    public SegmentedInterpolator(TimeInterpolator interpolator, float... keyPoints) {
        super();

        this.baseInterpolator = interpolator;
        this.keyPoints = keyPoints;
    }

    @Override
    public float getInterpolation(float value) {
        // Example with key points 0, 0.5, 1 and input 0.25: segment [0, 0.5], range 0.5, result 0
        // + f(0.5) * 0.5.
        if (keyPoints.length > 1) {
            // Segments only match when key points ascend; the first match wins, so a shared
            // boundary uses the earlier segment.
            for (int i = 0; i < keyPoints.length - 1; i++) {
                float keyPointStart = keyPoints[i];
                float keyPointEnd = keyPoints[i + 1];

                float keyPointRange = keyPointEnd - keyPointStart;
                if (value >= keyPointStart && value <= keyPointEnd) {
                    return keyPointStart
                            + baseInterpolator.getInterpolation((value - keyPointStart) / keyPointRange) * keyPointRange;
                }
            }
        }

        // Reached with fewer than two key points or an input outside every segment.
        return baseInterpolator.getInterpolation(value);
    }
}
