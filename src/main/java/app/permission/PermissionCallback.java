/*
 * Tracks which permissions are still awaited and turns each result into at most one callback
 * posted on the chosen looper, which is the main looper by default. A grant or not-found result
 * triggers onPermissionsFinished only once the pending set is empty, while a denial triggers
 * onPermissionDenied for that permission immediately. Subclasses supply both callbacks. The
 * pending set must be filled before results arrive, because this class never adds to it.
 */
package app.permission;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public abstract class PermissionCallback {

    public static final int PERMISSION_GRANTED = 1;
    public static final int PERMISSION_DENIED = 2;
    public static final int PERMISSION_NOT_FOUND = 3;
    public final Set<String> pendingPermissions = new HashSet<String>(1);
    /**
     * Callbacks are posted to this looper; set it before results arrive to run them on another
     * thread.
     */
    public Looper looper = Looper.getMainLooper();

    // Returns true when a callback was posted to the looper
    @CallSuper
    public final boolean onPermissionResult(@NonNull String permission, final int result) {
        // Removing before the check means the last outstanding grant or not-found result empties
        // the set and fires the finish callback. For pending {A, B}, granting A returns false and
        // granting B posts. Removing an absent or repeated name does nothing, so once the set is
        // empty, every later grant posts again.
        synchronized (this) {
            pendingPermissions.remove(permission);
            if (result == PERMISSION_GRANTED) {
                if (pendingPermissions.isEmpty()) {
                    new Handler(looper).post(new PermissionGrantedRunnable(this));
                    return true;
                }
            } else if (result == PERMISSION_DENIED) {
                new Handler(looper).post(new PermissionDeniedRunnable(this, permission));
                return true;
            } else if (result == PERMISSION_NOT_FOUND) {
                synchronized (this) {
                    Log.d("e", "Permission not found: " + permission);
                }
                if (pendingPermissions.isEmpty()) {
                    new Handler(looper).post(new PermissionNotFoundRunnable(this));
                    return true;
                }
            }
        }
        return false;
    }

    public abstract void onPermissionDenied(String permission);
    public abstract void onPermissionsFinished();
}
