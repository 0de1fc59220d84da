/*
 * Service whose lifetime matches a floating FloatingPopView: creating it shows the view and logs
 * "float_show", and destroying it hides the view. startFloating and stopFloating are the static
 * entry points; binding is not offered, since onBind returns null.
 */
package com.garmedor.translator.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import analytics.Analytics;

import com.garmedor.translator.widget.window.FloatingPopView;

public class FloatingService extends Service {
    public FloatingPopView floatingPopView;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Calling startService while the service is already running does not create it again, so the
     * view is shown once per lifetime.
     */
    public static void startFloating(Context context) {
        context.startService(new Intent(context, FloatingService.class));
    }

    public static void stopFloating(Context context) {
        context.stopService(new Intent(context, FloatingService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        floatingPopView = new FloatingPopView(getApplicationContext());
        floatingPopView.show();
        Analytics.logEvent("float_show",null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatingPopView != null) {
            floatingPopView.hide();
        }
    }
}
