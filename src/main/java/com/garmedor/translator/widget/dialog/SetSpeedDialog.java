/*
 * Shows the voice speaking speed picker and tells an optional listener when it closes. The three
 * speed rows store 0, 1 or 2 under the "speed" preference, and updateSpeedChecks reads it back to
 * tick one matching CheckedTextView. Each speaker icon plays a sample string in the current
 * locale's language through the host BaseActivity at rate 0.9, 0.7 or 0.5. OK calls dismiss, and
 * onDismiss then calls OnSetSpeedListener.onSetSpeed, so a caller can reload the stored speed
 * after the dialog closes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import analytics.Analytics;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.base.BaseDialog;
import com.garmedor.translator.bean.LanguageItem;

import app.locale.LocaleUtils;

import util.PreferenceUtil;

import app.util.AppUtils;

public class SetSpeedDialog extends BaseDialog {
    /**
     * These fields are filled and later nulled by the binder, so they must stay public and
     * non-final.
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
    @Bind(R.id.voice_speed_normal)
    public LinearLayout voice_speed_normal;
    @Bind(R.id.voice_speed_slow)
    public LinearLayout voice_speed_slow;
    @Bind(R.id.voice_speed_slower)
    public LinearLayout voice_speed_slower;
    /**
     * This field is optional and may stay null. It is set through setOnSetSpeedListener and read
     * only in onDismiss.
     */
    public OnSetSpeedListener listener;

    @Override
    public int getLayoutId() {
        // The layout needs every id the binder looks up, including tv_ok.
        return R.layout.dialog_set_speed;
    }

    @Override
    public void initViews(View view) {
        // Setup only ticks the stored speed. This dialog has no auto-speak item and does not
        // change touch-outside cancelling.
        updateSpeedChecks();
    }

    public final void updateSpeedChecks() {
        // All three are unticked first so only the current choice stays checked. For example, with
        // speed going from 1 to 0, radio_button2 is cleared and radio_button1 is ticked.
        radio_button1.setChecked(false);
        radio_button2.setChecked(false);
        radio_button3.setChecked(false);
        int speed = PreferenceUtil.getInt("speed", 0);
        // The default 0 ticks radio_button1. Any stored value other than 0, 1 or 2 leaves none
        // ticked.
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

    @OnClick({R.id.voice_speed_normal, R.id.voice_speed_slow, R.id.voice_speed_slower, R.id.test_speaker1, R.id.test_speaker2, R.id.test_speaker3, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voice_speed_normal:
                // The preference is saved before updateSpeedChecks runs, because that method reads
                // it back. Swapping the two would show the previous speed.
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
            // Only code is set on the LanguageItem, from the current locale's language. The
            // message is spoken at 0.9 through the activity, which must be a BaseActivity for the
            // cast to work.
            case R.id.test_speaker1: {
                LanguageItem languageItem = new LanguageItem();
                languageItem.code = LocaleUtils.getCurrentLocale().getLanguage();
                String message = AppUtils.getString(R.string.message_normal_speed_test);
                ((BaseActivity) getActivity()).speakWithRate(languageItem, message, 0.9f);
            }
            break;
            // The slow sample at 0.7. Testing a speed does not change the stored "speed" value.
            case R.id.test_speaker2: {
                LanguageItem languageItem = new LanguageItem();
                languageItem.code = LocaleUtils.getCurrentLocale().getLanguage();
                String message = AppUtils.getString(R.string.message_slow_speed_test);
                ((BaseActivity) getActivity()).speakWithRate(languageItem, message, 0.7f);
            }
            break;
            // The slower sample at 0.5. Only the string and the rate differ from the two cases
            // above.
            case R.id.test_speaker3: {
                LanguageItem languageItem = new LanguageItem();
                languageItem.code = LocaleUtils.getCurrentLocale().getLanguage();
                String message = AppUtils.getString(R.string.message_slower_speed_test);
                ((BaseActivity) getActivity()).speakWithRate(languageItem, message, 0.5f);
            }
            break;
            case R.id.tv_ok:
                // The dismissal leads to onDismiss, which is where the listener is notified.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check lets the dialog be shown without a listener. When one is set, it is
        // called after the superclass has handled the dismissal.
        if (listener != null) {
            listener.onSetSpeed();
        }
    }

    /**
     * Centered and full width, dimmed to about 0.4. The transparent ColorDrawable lets only the
     * layout's background show.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.dimAmount = 0.39999998f;
        // The edited LayoutParams only apply once they are passed back to setAttributes.
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog. A
     * later call replaces the earlier listener.
     */
    public SetSpeedDialog setOnSetSpeedListener(OnSetSpeedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * onSetSpeed carries no arguments, so a receiver that needs the chosen speed reads it from the
     * "speed" preference.
     */
    public interface OnSetSpeedListener {
        void onSetSpeed();
    }
}
