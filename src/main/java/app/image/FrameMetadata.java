/*
 * Immutable frame description read by ImageFrame: buffer width and height, a rotation constant
 * from 0 to 3, and an ImageFormat pixel format constant.
 */
package app.image;

import app.ads.AppUtils;

public class FrameMetadata {
    public final int width;
    public final int height;
    public final int rotation;
    public final int pixelFormat;

    public FrameMetadata(int width, int height, int rotation, int pixelFormat,AppUtils.Companion builder) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelFormat = pixelFormat;
    }
}
