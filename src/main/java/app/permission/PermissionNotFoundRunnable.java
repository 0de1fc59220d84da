/*
 * Posted after a not-found result empties the pending set; it calls onPermissionsFinished, just as
 * the granted case does.
 */
package app.permission;

public class PermissionNotFoundRunnable implements Runnable {

    public final PermissionCallback callback;

    public PermissionNotFoundRunnable(final PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onPermissionsFinished();
    }
}
