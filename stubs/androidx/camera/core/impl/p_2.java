// Stand-in for a CameraX lambda (R8 name, not served); kind 1 reads a focus result and ignores a failure.
package androidx.camera.core.impl;

import java.util.concurrent.Future;

public final class p_2 implements Runnable {
    private final Future<?> future;
    private final int kind;

    public p_2(Future<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            future.get();
        } catch (Exception e) {
            // kind 1: a cancelled or failed focus is not an error
        }
    }
}
