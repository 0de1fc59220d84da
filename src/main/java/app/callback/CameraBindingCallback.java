/*
 * Bundles two untyped references so one object can act as any of three callbacks, each casting the
 * pair to the types it needs and forwarding to a single call. For execute, manager must be an
 * Uploader and camera a TransportKey. For the other two roles they must be camera or
 * capture-option objects, so the pair must match the role used.
 */
package app.callback;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import guard.ExecutionGuard;
import transport.TransportKey;
import upload.Uploader;

public final class CameraBindingCallback implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver, ExecutionGuard.Operation

 {
    public final Object camera;
    public final Object manager;

    public CameraBindingCallback(final Object manager, final Object camera) {
        this.manager = manager;
        this.camera = camera;
    }

    @Override
    public Object execute() {
        final Uploader uploader = (Uploader)this.manager;
        final TransportKey key = (TransportKey)this.camera;
        // Returns whatever the uploader's event store holds for the key, unchanged.
        return uploader.eventStore.lookup(key);
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        return ProcessCameraProvider.c((ProcessCameraProvider)this.manager, (CameraX)this.camera, completer);
    }

    @Override
    public final boolean onOptionMatched(final Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder)this.manager, (Config)this.camera, option);
    }
}
