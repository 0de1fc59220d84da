/*
 * Dismiss handler for a CustomDialog: a click only closes the dialog, and the constructor does not
 * keep the activity it is given.
 */
package app.settings.listeners;

import com.garmedor.translator.activity.setting.ChooseLanguageActivity;
import com.garmedor.translator.widget.dialog.CustomDialog;

public class ChooseLanguageDismissListener implements CustomDialog.OnDialogClickListener {
    public ChooseLanguageDismissListener(ChooseLanguageActivity activity) {
    }

    @Override
    public void onClick(CustomDialog customDialog) {
        customDialog.dismiss();
    }
}
