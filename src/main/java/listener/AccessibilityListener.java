/*
 * Routes the accessibility dialog's open-settings callback to PermisstionDialog's helper, using
 * the permission screen as the context that starts the settings screen.
 */
package listener;

import com.garmedor.translator.activity.extra.PermissionActivity;
import com.garmedor.translator.widget.dialog.AccessibilityDialog;
import com.garmedor.translator.widget.dialog.PermisstionDialog;

/**
 * The accessibility dialog's "open settings": opens the system accessibility settings.
 */
public class AccessibilityListener implements AccessibilityDialog.AccessibilityDialogListener {
    /**
     * The screen passed to gotoAccessibilitySettings; fixed at construction.
     */
    public final PermissionActivity activity;

    public AccessibilityListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenSettings() {
        PermisstionDialog.gotoAccessibilitySettings(activity);
    }
}
