/*
 * Each dismissal stores the current time in milliseconds under upgrade_force_gap, replacing any
 * earlier value.
 */
package app.update.dialog;

import com.garmedor.translator.widget.dialog.CustomDialog;

import util.PreferenceUtil;

public class UpgradeDismissListener implements CustomDialog.OnDismissListener {

    @Override
    public void onDismiss() {
        PreferenceUtil.put("upgrade_force_gap", System.currentTimeMillis());
    }
}
