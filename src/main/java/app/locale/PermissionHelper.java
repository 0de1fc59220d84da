/*
 * Connects the app's PermissionManager to the Activity Result API. The manager decides which
 * permissions still need asking, and a launcher registered under a fresh key asks for them. Each
 * answer is fed back into an app.permission.PermissionCallback, which calls the caller's onGranted
 * or onDenied. While a request runs, the manager's requestedPermissions holds the names in flight.
 */
package app.locale;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.permission.PermissionManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions through the activity's result registry; PermissionManager picks
 * what still needs asking and PermissionCallback turns the answers into onGranted or onDenied.
 */
public class PermissionHelper {
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA};

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Incremented on every request, so each registration gets its own registry key and overlapping
     * requests on one activity do not collide.
     */
    private static int requestCount;

    public static void request(ComponentActivity activity, String[] permissions, final PermissionCallback callback) {
        final app.permission.PermissionCallback results = new app.permission.PermissionCallback() {
            @Override
            public void onPermissionDenied(String permission) {
                callback.onDenied();
            }

            @Override
            public void onPermissionsFinished() {
                callback.onGranted();
            }
        };
        final PermissionManager manager = PermissionManager.getInstance();
        // Every name is pending first, so granted ones report completion only when nothing is left.
        Collections.addAll(results.pendingPermissions, permissions);
        final List<String> missing = manager.getPermissionsToRequest(activity, permissions, results);
        // When nothing needs asking, no launcher is registered and nothing more is reported from
        // this method.
        if (missing.isEmpty()) {
            return;
        }
        manager.requestedPermissions.addAll(missing);
        // The lambda must reach the launcher it is registered as. The one-element array makes that
        // possible, because the launcher exists only after register returns.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions#" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> granted) -> {
                    // Unregisters on the first result, so the key and its callback last only for
                    // this single request.
                    launcher[0].unregister();
                    manager.requestedPermissions.removeAll(missing);
                    for (String permission : missing) {
                        // A permission that is absent from the result map, or mapped to false, is
                        // reported as denied.
                        results.onPermissionResult(permission, Boolean.TRUE.equals(granted.get(permission))
                                ? app.permission.PermissionCallback.PERMISSION_GRANTED
                                : app.permission.PermissionCallback.PERMISSION_DENIED);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
