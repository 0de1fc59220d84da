/*
 * Receives the outcome of a CameraX image save for the activity. On failure it hides the progress
 * overlay; on success it passes the saved file's URI to the activity to show the cropped image.
 * Both UI steps are posted with runOnUiThread, so they touch views on the main thread whichever
 * thread delivers the callback.
 */
package app.camera;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.garmedor.translator.activity.camera.CameraActivity;

public class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {

    private final CameraActivity activity;

    public ImageSaveCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        Log.e("CameraActivity", "Photo capture failed: ${exc.message}", exception);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // progress_layout may not exist yet, so it is hidden only when set.
                if (activity.progress_layout != null) {
                    activity.progress_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onImageSaved(@Nullable ImageCapture.OutputFileResults outputFileResults) {
        Log.e("CameraActivity", "path==" + outputFileResults.getSavedUri());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showCroppedImage(outputFileResults.getSavedUri());
            }
        });
    }
}
