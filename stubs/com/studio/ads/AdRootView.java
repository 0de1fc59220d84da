// Stand-in for com.studio's AdRootView (not served): a plain container with its busy flag.
package com.studio.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdRootView extends FrameLayout {
    /** Set while an ad is being put in; AdRootViewResetTask clears it. */
    public boolean busy;

    public AdRootView(Context context) {
        super(context);
    }

    public AdRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
