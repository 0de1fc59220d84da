// Stand-in for the R8 copy of ConstraintLayout's ViewTransition: a(..) is its applyTransition lambda, private in the served class.
package androidx.constraintlayout.motion.widget.r8;

import android.view.View;

public class ViewTransition {
    public int setsTag = -1;
    public int clearsTag = -1;

    public static void a(ViewTransition transition, View[] views) {
        if (transition.setsTag != -1) {
            for (View view : views) {
                view.setTag(transition.setsTag, System.nanoTime());
            }
        }
        if (transition.clearsTag != -1) {
            for (View view : views) {
                view.setTag(transition.clearsTag, null);
            }
        }
    }
}
