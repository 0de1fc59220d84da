package app.crash.log;

import android.util.Log;

import androidx.annotation.Nullable;

public class CrashlyticsBreadcrumbRegistrar implements BreadcrumbHandler {
    @Override
    public void registerBreadcrumbHandler(@Nullable breadcrumbs.BreadcrumbHandler breadcrumbHandler) {
        // Logs only when debug level is enabled; the handler is otherwise ignored.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
