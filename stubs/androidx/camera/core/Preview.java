// Stand-in for CameraX's Preview (not served): the preview is a plain view, so frames go nowhere.
package androidx.camera.core;

public class Preview extends UseCase {
    public SurfaceProvider surfaceProvider;

    /**
     * Only stores the provider; CameraX asks it for a surface to draw frames on.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
    }

    public static class Builder {
        private final Preview preview = new Preview();

        public Builder setTargetAspectRatio(int ratio) {
            preview.targetAspectRatio = ratio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            preview.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return preview;
        }
    }
}
