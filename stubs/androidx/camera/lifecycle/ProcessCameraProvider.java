// Stand-in for CameraX's ProcessCameraProvider (not served): binds use cases to a stand-in camera;
// also the lambdas that set up its CameraX.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider instance = new ProcessCameraProvider();
    public CameraX cameraX;
    public Context context;
    public final List<UseCase> boundUseCases = new ArrayList<>();

    public static Object c(ProcessCameraProvider provider, CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        provider.cameraX = cameraX;
        completer.set(cameraX);
        return "ProcessCameraProvider-initializeCameraX";
    }

    public static ProcessCameraProvider d(Context context, CameraX cameraX) {
        instance.cameraX = cameraX;
        instance.context = context.getApplicationContext();
        return instance;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        instance.context = context.getApplicationContext();
        return new i3.a_2<>(instance);
    }

    public void unbindAll() {
        boundUseCases.clear();
    }

    /**
     * Neither checks for the main thread nor opens a camera, unlike CameraX; each call returns a
     * new Camera and appends the use cases, repeats included.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        boundUseCases.addAll(group.useCases);
        return new Camera();
    }
}
