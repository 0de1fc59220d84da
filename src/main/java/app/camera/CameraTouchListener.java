/*
 * Turns a finger lift on the preview view into a CameraX tap-to-focus request on the activity's
 * camera. The touch's screen coordinates become an autofocus point and a nearby auto-exposure
 * point. The request's future is watched on the activity's executor.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.impl.p_2;

import com.garmedor.translator.activity.camera.CameraActivity;

import java.util.concurrent.TimeUnit;

public class CameraTouchListener implements View.OnTouchListener {

    private final CameraActivity activity;

    public CameraTouchListener(CameraActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a bound camera there is nothing to focus, so the touch is left unconsumed for
        // other handlers.
        if (activity.camera == null) return false;
        // A lensFacing of 0 also leaves the touch unconsumed, so no focus request is sent.
        if (activity.lensFacing == 0) {
            return false;
        }
        CameraControl cameraControl = activity.camera.getCameraControl();
        // Points are normalized against the full display size because getRawX and getRawY below
        // are screen coordinates, not view coordinates.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Only the lift triggers metering. DOWN and MOVE still return true below, which keeps the
        // gesture's later events coming to this listener.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getRawX();
            float y = event.getRawY();
            SurfaceOrientedMeteringPointFactory factory =
                    new SurfaceOrientedMeteringPointFactory(width, height);
            MeteringPoint focusPoint = factory.createPoint(x, y);
            // The exposure point sits 10 pixels right of and below the tap: a tap at (500, 800)
            // meters exposure at (510, 810).
            MeteringPoint exposurePoint = factory.createPoint(x + 10, y + 10);
            final i3.a_2<FocusMeteringResult> future = cameraControl.startFocusAndMetering(
                    new FocusMeteringAction.Builder(
                            focusPoint, FocusMeteringAction.FLAG_AF)
                            .addPoint(exposurePoint, FocusMeteringAction.FLAG_AE)
                            .setAutoCancelDuration(5, TimeUnit.SECONDS)
                            .build());
            future.addListener(new p_2(future, 1),
                    activity.executor);
        }
        return true;
    }
}
