/*
 * Cancel handler for a DeveloperActivity dialog. It force-dismisses the dialog and clears the
 * activity's dialog field, the same cleanup the country-code confirm listener does, but it saves
 * nothing.
 */
package app.settings.listeners;

import com.garmedor.translator.activity.setting.DeveloperActivity;
import com.garmedor.translator.widget.dialog.CustomDialog;

public class DeveloperDialogCancelListener implements CustomDialog.OnDialogClickListener {
    public final DeveloperActivity activity;

    public DeveloperDialogCancelListener(DeveloperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.forceDismiss();
        this.activity.dialog = null;
    }
}
