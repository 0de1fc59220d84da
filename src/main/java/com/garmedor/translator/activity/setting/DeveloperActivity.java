/*
 * Provides a developer screen with a switch for forced analytics logging, a custom country code, a
 * way into the remote-config viewer and a reset of privacy consent. initView copies the current
 * state into the rows, and onClick, reached through the view binder, dispatches by view id. The
 * country dialog is kept in the dialog field, and while that field is set, a second dialog cannot
 * open.
 */
package com.garmedor.translator.activity.setting;

import all.language.translate.translator.R;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import analytics.Analytics;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.garmedor.translator.AppApplication;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.widget.dialog.CustomDialog;
import com.garmedor.translator.widget.setting.SettingsItemView;

import util.Logger;
import util.PreferenceUtil;

import app.settings.listeners.CountryCodeConfirmListener;
import listeners.CountryCodeTransformationMethod;
import app.settings.listeners.DeveloperDialogCancelListener;
import app.settings.listeners.ShowKeyboardRunnable;

public class DeveloperActivity extends BaseActivity {

    /**
     * Set when the country dialog is created; while it is non-null, further taps on the country
     * row do nothing.
     */
    public CustomDialog dialog = null;

    @Bind(R.id.tv_toobar_title)
    public TextView title;
    @Bind(R.id.siv_open_log)
    public SettingsItemView siv_open_log;
    @Bind(R.id.siv_set_mcc)
    public SettingsItemView siv_set_mcc;
    @Bind(R.id.siv_reset_privacy)
    public SettingsItemView siv_reset_privacy;

    @Override
    public void initView(View view) {
        title.setText("Developer Mode");
        // force log mode
        siv_open_log.changeSelectStatus(Analytics.forceLogMode);
        // Each checked change copies the new state into the static Analytics.forceLogMode flag.
        siv_open_log.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d("force log mode onCheckedChanged===" + isChecked);
                Analytics.forceLogMode = isChecked;
            }
        });

        // set country
        String customCountry = PreferenceUtil.getString("country_custom_key", "");
        // Reads an empty string when no custom country has been saved, so the row then shows no
        // description.
        siv_set_mcc.setDescTxt(customCountry);

        // reset privacy consent
        if (AppApplication.consentInformation != null
                && AppApplication.consentInformation.getPrivacyOptionsRequirementStatus()
                        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            siv_reset_privacy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_develop;
    }

    @OnClick({R.id.iv_toobar_back, R.id.siv_open_log, R.id.siv_set_mcc, R.id.siv_set_remote_config, R.id.siv_reset_privacy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toobar_back: {
                finish();
                break;
            }
            case R.id.siv_open_log: {
                // Tapping the row inverts its current checked state.
                siv_open_log.changeSelectStatus(!siv_open_log.isChecked());
                break;
            }
            case R.id.siv_set_mcc: {
                // Returns early while a dialog is held, so only one country dialog is created at a
                // time.
                if (dialog != null) {
                    return;
                }
                final EditText editText = new EditText(this);
                editText.setHint("Please input country iso code");
                String customCountry = PreferenceUtil.getString("country_custom_key", "");
                editText.setText(customCountry);
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setFocusable(true);
                // The field is prefilled with the saved code. A transformation method changes only
                // the text on screen, not the text the EditText holds.
                editText.setTransformationMethod(new CountryCodeTransformationMethod(this));

                // setCancelable(false) means the dialog closes only through its buttons. Both
                // listeners receive this activity, and the save listener also receives the
                // EditText.
                dialog = new CustomDialog.Builder(this)
                        .setView(editText)
                        .setCancelable(false)
                        .setNegativeButton(R.string.base_cancel, new DeveloperDialogCancelListener(this))
                        .setPositiveButton("Save", new CountryCodeConfirmListener(this, editText))
                        .create();
                dialog.show();
                // The keyboard runnable is posted to the main looper 100 ms after show() is
                // called, rather than being run immediately.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardRunnable(this, editText), 100);
                break;
            }
            case R.id.siv_set_remote_config: {
                startActivity(new Intent(this, RemoteConfigActivity.class));
                break;
            }
            case R.id.siv_reset_privacy: {
                // The consent object is fetched from UserMessagingPlatform here, not taken from
                // AppApplication.consentInformation, and reset() clears its stored consent state.
                ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(DeveloperActivity.this);
                consentInfo.reset();
                break;
            }
        }
    }

}
