package app.crash.log;

import android.util.Log;

import androidx.annotation.Nullable;

public class CrashlyticsBreadcrumbRegistrar implements BreadcrumbHandler {
    @Override
    public void registerBreadcrumbHandler(@Nullable breadcrumbs.BreadcrumbHandler breadcrumbEvent) {
        // Logs only when debug level (3) is enabled; the event is otherwise ignored.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
