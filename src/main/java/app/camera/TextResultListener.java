/*
 * Handles a successful text-recognition task for the camera screen. Recognized text opens a result
 * dialog, and an empty result shows a toast and records an analytics event.
 */
package app.camera;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.garmedor.translator.activity.camera.CameraActivity;
import com.garmedor.translator.activity.camera.CameraResultDialog;

import com.garmedor.translator.widget.XXToast;
import app.result.TextResult;
import analytics.Analytics;

public class TextResultListener implements OnSuccessListener {

    private final CameraActivity activity;

    public TextResultListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a TextResult, or a ClassCastException is thrown.
        TextResult textResult = (TextResult) result;
        String text = "";

        // Empty text counts as nothing found; any non-empty string, even whitespace, opens the
        // dialog.
        if (textResult.text.length() > 0) {
            text = textResult.text;
            Log.d("CameraActivity", "content====" + text);
            CameraResultDialog cardDialog = new CameraResultDialog();
            // sourceText is set before show so the dialog holds the text when it is displayed; the
            // class name is passed as the tag.
            cardDialog.sourceText = text;
            cardDialog.show(activity, CameraResultDialog.class
                    .getName());
        } else {
            XXToast.showToast("No text Found");
            Analytics.logEvent("camera_done_none", null);
        }
    }
}
