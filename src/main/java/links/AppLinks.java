package links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Store links: opens a package's page in the Play Store app, or on the web when no store app
 * takes the link.
 */
public class AppLinks {
    public static void openPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(intent.getFlags()));
        }
    }

    public static void openAppStore(Context context) {
        openPackage(context, context.getPackageName());
    }

    /** The rating page of this app. */
    public static void openStore(Activity activity) {
        openAppStore(activity);
    }
}
