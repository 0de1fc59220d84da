// Stand-in for CameraX's CameraSelector (not served).
package androidx.camera.core;

public class CameraSelector {
    public static final int LENS_FACING_BACK = 1;
    public final int lensFacing;

    CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static class Builder {
        /**
         * Defaults to the back lens, unlike CameraX, which applies no lens filter.
         */
        private int lensFacing = LENS_FACING_BACK;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
