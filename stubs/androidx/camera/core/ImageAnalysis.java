// Stand-in for CameraX's ImageAnalysis (not served).
package androidx.camera.core;

public class ImageAnalysis extends UseCase {

    public static class Builder {
        private final ImageAnalysis analysis = new ImageAnalysis();

        public Builder setTargetAspectRatio(int ratio) {
            analysis.targetAspectRatio = ratio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            analysis.targetRotation = rotation;
            return this;
        }

        /**
         * Same instance every call, unlike CameraX, which builds anew.
         */
        public ImageAnalysis build() {
            return analysis;
        }
    }
}
