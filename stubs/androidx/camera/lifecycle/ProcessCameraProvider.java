// Stand-in for CameraX's ProcessCameraProvider (not served): the lambdas that set up its CameraX.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider instance = new ProcessCameraProvider();
    public CameraX cameraX;
    public Context context;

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
}
