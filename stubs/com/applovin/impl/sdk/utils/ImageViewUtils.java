// Stand-in for AppLovin's ImageViewUtils (not served): the lambda that shows an image URI.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {

    public static void e(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }
}
