// Stand-in for daimajia's SwipeLayout (not served): a plain frame; the last child is the surface.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Nothing swipes in this stub; the library's layout drags the surface aside.
 */
public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }
}
