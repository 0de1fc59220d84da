// Stand-in for com.studio.ads.AdRootView (not served): a plain frame for an ad, with its busy flag.
package com.studio.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdRootView extends FrameLayout {
    public boolean busy;

    public AdRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
