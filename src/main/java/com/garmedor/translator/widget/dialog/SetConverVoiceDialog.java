/*
 * Lets the user pick a voice speaking speed and switch auto-speak on or off, keeping both choices
 * in PreferenceUtil rather than in the views. Each speed row stores 0, 1 or 2 under "speed", and
 * updateSpeedChecks reads that value back to tick one of the three CheckedTextViews. Each speaker
 * icon speaks a sample string in the current locale's language through the hosting BaseActivity at
 * its own fixed rate. The auto-speak item is loaded from "auto_speak" and writes back to it
 * whenever its checked state changes. OK dismisses the dialog, and onStart sizes and dims the
 * window each time it starts.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import analytics.Analytics;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.base.BaseDialog;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.widget.setting.SettingsItemView;

import app.locale.LocaleUtils;

import util.PreferenceUtil;

import app.util.AppUtils;

public class SetConverVoiceDialog extends BaseDialog {
    /**
     * These fields are public and non-final because the binder assigns them directly and sets them
     * to null on unbind. They are null until bind runs.
     */
    @Bind(R.id.radio_button1)
    public CheckedTextView radio_button1;
    @Bind(R.id.test_speaker1)
    public ImageView test_speaker1;
    @Bind(R.id.radio_button2)
    public CheckedTextView radio_button2;
    @Bind(R.id.test_speaker2)
    public ImageView test_speaker2;
    @Bind(R.id.radio_button3)
    public CheckedTextView radio_button3;
    @Bind(R.id.test_speaker3)
    public ImageView test_speaker3;
    /**
     * onClick switches on the ids of these rows, not of the radio buttons, to change the speed.
     */
    @Bind(R.id.voice_speed_normal)
    public LinearLayout voice_speed_normal;
    @Bind(R.id.voice_speed_slow)
    public LinearLayout voice_speed_slow;
    @Bind(R.id.voice_speed_slower)
    public LinearLayout voice_speed_slower;
    @Bind(R.id.siv_auto_speak)
    public SettingsItemView siv_auto_speak;


    @Override
    public int getLayoutId() {
        // This layout must contain every id the binder requires, including tv_ok, or bind throws.
        return R.layout.dialog_set_conver_voice;
    }

    @Override
    public void initViews(View view) {
        // Ticks the stored speed at setup. When no value is stored, the default 0 ticks
        // radio_button1.
        updateSpeedChecks();
        // A touch outside the window does not close it. In this code the dialog closes through
        // tv_ok.
        getDialog().setCanceledOnTouchOutside(false);
        // The item starts from the stored "auto_speak" value.
        siv_auto_speak.changeSelectStatus(PreferenceUtil.getBoolean("auto_speak"));
        // Every checked change the item reports is written straight to "auto_speak", so dismissing
        // needs no save step.
        siv_auto_speak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PreferenceUtil.put("auto_speak", isChecked);
            }
        });
    }

    public final void updateSpeedChecks() {
        // All three are cleared before one is ticked, so at most one stays checked. For example,
        // going from speed 0 to 2 unticks radio_button1 and then ticks radio_button3.
        radio_button1.setChecked(false);
        radio_button2.setChecked(false);
        radio_button3.setChecked(false);
        int speed = PreferenceUtil.getInt("speed", 0);
        // A stored value outside 0 to 2 matches no case and leaves all three unticked.
        switch (speed) {
            case 0:
                radio_button1.setChecked(true);
                break;
            case 1:
                radio_button2.setChecked(true);
                break;
            case 2:
                radio_button3.setChecked(true);
                break;
        }
    }

    @OnClick({R.id.voice_speed_normal, R.id.voice_speed_slow, R.id.voice_speed_slower, R.id.test_speaker1, R.id.test_speaker2, R.id.test_speaker3,
            R.id.tv_ok, R.id.siv_auto_speak})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voice_speed_normal:
                // The value is stored before updateSpeedChecks runs because that method reads the
                // preference. In the other order, the old choice would stay ticked.
                PreferenceUtil.put("speed", 0);
                Analytics.trackEvent("VOICE_SPEED", "normal");
                updateSpeedChecks();
                break;
            case R.id.voice_speed_slow:
                PreferenceUtil.put("speed", 1);
                Analytics.trackEvent("VOICE_SPEED", "slow");
                updateSpeedChecks();
                break;
            case R.id.voice_speed_slower:
                PreferenceUtil.put("speed", 2);
                Analytics.trackEvent("VOICE_SPEED", "slower");
                updateSpeedChecks();
                break;
            // Builds a LanguageItem with only code set, taken from the current locale's language
            // (for example "en"), and speaks the normal-speed sample at rate 0.9. The cast needs
            // the host activity to be a BaseActivity.
            case R.id.test_speaker1: {
                LanguageItem languageItem = new LanguageItem();
                languageItem.code = LocaleUtils.getCurrentLocale().getLanguage();
                String message = AppUtils.getString(R.string.message_normal_speed_test);
                ((BaseActivity) getActivity()).speakWithRate(languageItem, message, 0.9f);
            }
            break;
            // Same as the first speaker, but with the slow sample at rate 0.7. The stored "speed"
            // value is not changed.
            case R.id.test_speaker2: {
                LanguageItem languageItem = new LanguageItem();
                languageItem.code = LocaleUtils.getCurrentLocale().getLanguage();
                String message = AppUtils.getString(R.string.message_slow_speed_test);
                ((BaseActivity) getActivity()).speakWithRate(languageItem, message, 0.7f);
            }
            break;
            // The slower sample at rate 0.5. Only the rate and the string differ from the other
            // two tests.
            case R.id.test_speaker3: {
                LanguageItem languageItem = new LanguageItem();
                languageItem.code = LocaleUtils.getCurrentLocale().getLanguage();
                String message = AppUtils.getString(R.string.message_slower_speed_test);
                ((BaseActivity) getActivity()).speakWithRate(languageItem, message, 0.5f);
            }
            break;
            case R.id.tv_ok:
                // Both settings are already saved when they change, so closing the dialog is all
                // that is left to do.
                dismiss();
                break;
            case R.id.siv_auto_speak:
                // Sets the item to the opposite of its current isChecked value.
                siv_auto_speak.changeSelectStatus(!siv_auto_speak.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Runs on every start: centered, full width, with the background dimmed to about 0.4.
     * The transparent ColorDrawable replaces the window's default background, so only
     * the layout's own background shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.dimAmount = 0.39999998f;
        // Edits to the LayoutParams object only take effect once they are set back on the window,
        // so this call must follow them.
        window.setAttributes(windowParams);
        // The background is replaced after the attributes are set, and this runs on every onStart,
        // not only the first.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


}
