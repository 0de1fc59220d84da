// Stand-in for the R8 copy of ConstraintLayout's Transition: f(..) is its spline-interpolator lambda, private in the served class.
package androidx.constraintlayout.core.state.r8;

import androidx.constraintlayout.core.motion.utils.Easing;

public class Transition {

    public static float f(String easing, float fraction) {
        return (float) Easing.getInterpolator(easing).get(fraction);
    }
}
