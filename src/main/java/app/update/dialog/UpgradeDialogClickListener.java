/*
 * A dialog button handler that force-dismisses the dialog, then opens the app store page only if
 * its context is still alive.
 */
package app.update.dialog;

import android.content.Context;

import links.AppLinks;

import com.garmedor.translator.widget.dialog.CustomDialog;

import util.ActivityUtils;

public class UpgradeDialogClickListener implements CustomDialog.OnDialogClickListener {

    public final Context context;

    public UpgradeDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.forceDismiss();
        if (ActivityUtils.isAlive(context)) {
            AppLinks.openAppStore(context);
        }
    }
}
