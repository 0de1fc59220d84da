// Stand-in for CameraX's UseCase (not served): the target ratio and rotation its builder set.
package androidx.camera.core;

public abstract class UseCase {
    public int targetAspectRatio;
    public int targetRotation;
}
