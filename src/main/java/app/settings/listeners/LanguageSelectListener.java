/*
 * Handles a language choice: it saves the chosen name, or an empty name for the device-language
 * entry, closes the dialog, and posts a RestartAppTask for the activity to run 500 ms later.
 */
package app.settings.listeners;

import all.language.translate.translator.R;

import android.os.Handler;
import android.text.TextUtils;

import com.garmedor.translator.activity.setting.ChooseLanguageActivity;
import com.garmedor.translator.widget.dialog.CustomDialog;
import app.locale.RestartAppTask;
import util.PreferenceUtil;
import app.util.AppUtils;

public class LanguageSelectListener implements CustomDialog.OnDialogClickListener {
    public final ChooseLanguageActivity activity;
    public final String languageName;

    public LanguageSelectListener(ChooseLanguageActivity activity, String languageName) {
        this.activity = activity;
        this.languageName = languageName;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        // The device language is stored as an empty name.
        if (TextUtils.equals(AppUtils.getString(R.string.setting_language_device_language_s), this.languageName)) {
            PreferenceUtil.put("language_name", "");
        } else {
            PreferenceUtil.put("language_name", this.languageName);
        }
        dialog.dismiss();
        // A Handler built with no arguments uses the calling thread's Looper, so the task runs on
        // that thread after the dialog is already dismissed.
        new Handler().postDelayed(new RestartAppTask(this.activity), 500L);
    }
}
