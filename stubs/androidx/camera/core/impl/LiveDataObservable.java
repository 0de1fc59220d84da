// Stand-in for CameraX's LiveDataObservable (not served): its fetch lambda.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable {
    public Object value;

    public static Object d(LiveDataObservable observable, CallbackToFutureAdapter.Completer completer) {
        if (observable.value == null) {
            completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else {
            completer.set(observable.value);
        }
        return observable + " [fetch]";
    }
}
