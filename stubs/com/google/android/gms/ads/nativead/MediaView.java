// Stand-in for Mobile Ads' MediaView (not served): a plain frame.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaContent mediaContent;
    public ImageView.ScaleType scaleType;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
        // Only stored here, whereas Mobile Ads' MediaView also displays the media.
        mediaContent = content;
    }

    public void setImageScaleType(ImageView.ScaleType type) {
        scaleType = type;
    }
}
