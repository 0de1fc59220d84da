// Stand-in for CameraX's MeteringPoint (not served): a point normalized to 0..1 of the surface.
package androidx.camera.core;

public class MeteringPoint {
    public final float x, y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
