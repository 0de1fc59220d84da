/*
 * Calls the callback's onPermissionsFinished when run, so the finish notification can be posted to
 * a Handler.
 */
package app.permission;

public class PermissionGrantedRunnable implements Runnable {

    public final PermissionCallback callback;

    public PermissionGrantedRunnable(final PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onPermissionsFinished();
    }
}
