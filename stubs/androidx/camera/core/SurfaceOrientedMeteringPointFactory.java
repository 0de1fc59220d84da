// Stand-in for CameraX's SurfaceOrientedMeteringPointFactory (not served).
package androidx.camera.core;

public class SurfaceOrientedMeteringPointFactory {
    private final float width, height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x / width, y / height);
    }
}
