/*
 * Delivers one denial to its callback when run, so the notification can be posted to a Handler and
 * run on that handler's thread.
 */
package app.permission;

public class PermissionDeniedRunnable implements Runnable {

    public final PermissionCallback callback;
    public final String permission;

    public PermissionDeniedRunnable(final PermissionCallback callback, final String permission) {
        this.callback = callback;
        this.permission = permission;
    }

    @Override
    public void run() {
        callback.onPermissionDenied(permission);
    }
}
