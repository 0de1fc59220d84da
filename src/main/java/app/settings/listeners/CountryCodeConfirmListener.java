/*
 * Confirm handler for the country-code dialog: it saves the typed code, closes the dialog and
 * shows the saved code on the activity's setting item.
 */
package app.settings.listeners;

import android.widget.EditText;

import com.garmedor.translator.activity.setting.DeveloperActivity;
import com.garmedor.translator.widget.dialog.CustomDialog;
import util.PreferenceUtil;

public class CountryCodeConfirmListener implements CustomDialog.OnDialogClickListener {
    public final DeveloperActivity activity;
    public final EditText input;

    public CountryCodeConfirmListener(DeveloperActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        // The text is upper-cased before saving, so "us" is stored as "US".
        PreferenceUtil.put("country_custom_key", this.input.getText().toString().toUpperCase());
        dialog.forceDismiss();
        this.activity.dialog = null;
        // Shows the value read back from preferences, defaulting to empty, rather than the raw
        // input.
        this.activity.siv_set_mcc.setDescTxt(PreferenceUtil.getString("country_custom_key", ""));
    }
}
