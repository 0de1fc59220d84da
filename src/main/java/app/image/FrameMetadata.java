package app.image;

import app.ads.InterstitialAdManager;

/**
 * Immutable frame description. rotation uses the same 0..3 constants that ImageFrame.rotate
 * accepts.
 */
public class FrameMetadata {
    public final int width;
    public final int height;
    public final int rotation;
    public final int pixelFormat;

    public FrameMetadata(int width, int height, int rotation, int pixelFormat,InterstitialAdManager builder) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelFormat = pixelFormat;
    }
}
