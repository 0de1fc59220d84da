// Stand-in for CameraX's CameraX (not served).
package androidx.camera.core;

public final class CameraX {
}
