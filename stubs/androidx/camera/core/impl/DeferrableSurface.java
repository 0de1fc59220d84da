// Stand-in for CameraX's DeferrableSurface (not served): its termination-future lambda.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public CallbackToFutureAdapter.Completer terminationCompleter;

    public static Object b(DeferrableSurface surface, CallbackToFutureAdapter.Completer completer) {
        synchronized (surface) {
            surface.terminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + surface + ")";
    }
}
