// Stand-in for CameraX's FocusMeteringAction (not served).
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 2;
    public final List<MeteringPoint> afPoints = new ArrayList<>();
    public final List<MeteringPoint> aePoints = new ArrayList<>();
    /**
     * Stays 0 unless set here, whereas CameraX auto-cancels after 5 seconds by default.
     */
    public long autoCancelMillis;

    public static class Builder {
        private final FocusMeteringAction action = new FocusMeteringAction();

        public Builder(MeteringPoint point, int flags) {
            addPoint(point, flags);
        }

        public Builder addPoint(MeteringPoint point, int flags) {
            if ((flags & FLAG_AF) != 0) action.afPoints.add(point);
            if ((flags & FLAG_AE) != 0) action.aePoints.add(point);
            return this;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            action.autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return action;
        }
    }
}
