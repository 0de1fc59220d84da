/*
 * Opens an app's store page, trying the market: link first and falling back to the Google Play web
 * page with the same intent flags when no app handles it. The other members serve other screens:
 * an OnFailureListener bound to one CameraActivity, two identical ad preloads and the shared
 * language-name array.
 */
package links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garmedor.translator.activity.camera.CameraActivity;
import com.garmedor.translator.widget.XXToast;
import com.google.android.gms.tasks.OnFailureListener;

import languages.LanguageTable;
import util.Logger;

/**
 * Store links: opens a package's page in the Play Store app, or on the web when no store app
 * takes the link. Also the home screen's language names, the screens' ad preloads, and the camera
 * screen's text-recognition failure listener.
 */
public class AppLinks implements OnFailureListener {
    /** The language names, for the home screen's language spinner. */
    public static String[] spinnerItems = LanguageTable.names1;

    /**
     * The screen whose progress_layout onFailure hides; fixed at construction.
     */
    public final CameraActivity activity;

    public AppLinks(CameraActivity activity) {
        this.activity = activity;
    }

    /** Text recognition failed: the progress is hidden and the reason is shown. */
    @Override
    public void onFailure(Exception e) {
        Logger.error(e);
        // progress_layout may be null, so it is checked before hiding.
        if (activity.progress_layout != null) {
            activity.progress_layout.setVisibility(View.GONE);
        }
        XXToast.showToast(e.getMessage());
    }

    /** Preloads an interstitial when the camera screen opens, for when it is left. */
    public static void initialize() {
        app.ads.AppUtils.loadInterstitial(1);
    }

    /** Preloads an interstitial when the input screen opens, for the screens after it. */
    public static void track() {
        app.ads.AppUtils.loadInterstitial(1);
    }

    public static void openPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The web intent copies the first intent's flags so NEW_TASK carries over; if no app
            // takes this one either, its ActivityNotFoundException reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(intent.getFlags()));
        }
    }

    public static void openAppStore(Context context) {
        // Passing the app's own package name opens this app's page.
        openPackage(context, context.getPackageName());
    }

    /** The rating page of this app. */
    public static void openStore(Activity activity) {
        // Same as openAppStore; only the parameter type is narrower.
        openAppStore(activity);
    }
}
