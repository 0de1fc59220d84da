/*
 * Restarts the app from its splash screen. run launches SplashActivity in a new task, then kills
 * the current process, so nothing after startActivity runs on in this process.
 */
package app.locale;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import com.garmedor.translator.SplashActivity;

public class RestartAppTask implements Runnable {

    public final Activity activity;

    public RestartAppTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}
