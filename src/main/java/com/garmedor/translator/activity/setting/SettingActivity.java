/*
 * Runs the settings screen. initView fills the title, the version row and the privacy row's
 * visibility once the layout is bound. onItemClick dispatches each row tap by view id to another
 * screen, a dialog, a toggle or an external intent. onResume re-reads the stored language name,
 * speech speed label, auto-speak flag and subscription state each time the screen returns, so
 * choices made in other screens show up here. The bound fields are dereferenced in initView
 * without null checks, so binding must happen before it runs.
 */
package com.garmedor.translator.activity.setting;

import app.ads.AppUtils;

import all.language.translate.translator.R;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import analytics.Analytics;

import links.AppLinks;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.garmedor.translator.AppApplication;
import com.garmedor.translator.activity.subscribe.SubscribeActivity;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.billing.BillingManager;
import com.garmedor.translator.widget.dialog.SetSpeedDialog;
import com.garmedor.translator.widget.setting.SettingsItemView;

import utils.FeedbackUtils;

import util.PreferenceUtil;

import app.settings.listeners.AutoSpeakCheckListener;

import app.locale.SystemUtils;

public class SettingActivity extends BaseActivity {
    public static final int DEFAULT_STATUS = 0;
    /**
     * Counts taps on the about row since the last developer-screen launch; it lives only in this
     * instance, so a newly created screen starts again from 0.
     */
    public int clickCount = 0;

    @Bind(R.id.tv_toobar_title)
    public TextView tv_title_settings;

    @Bind(R.id.siv_set_language)
    public SettingsItemView siv_set_language;

    @Bind(R.id.siv_set_speed)
    public SettingsItemView siv_set_speed;

    @Bind(R.id.siv_auto_speak)
    public SettingsItemView siv_auto_speak;

    @Bind(R.id.siv_about)
    public SettingsItemView siv_about;

    @Bind(R.id.siv_vip)
    public View siv_vip;

    @Bind(R.id.siv_privacy)
    public SettingsItemView siv_privacy;

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public void initView(View view) {
        tv_title_settings.setText(R.string.base_setting);
        // Kept as the shown text when the package lookup throws; otherwise a versionName of 2.3
        // with versionCode 41 displays as 2.3.41.
        String versionName = "1.0";
        PackageInfo pi;
        try {
            pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName + "." + pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        siv_about.setDescTxt(versionName);

        BillingManager.isSubscribed();
        initTextToSpeech();

        // When no consent information is held yet, or the requirement status is anything but
        // REQUIRED, the privacy row keeps the visibility given in the layout.
        ConsentInformation consentInformation = AppApplication.consentInformation;
        if (consentInformation != null) {
            ConsentInformation.PrivacyOptionsRequirementStatus status = consentInformation
                    .getPrivacyOptionsRequirementStatus();
            if (status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                siv_privacy.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.iv_toobar_back)
    public void onBack() {
        finish();
    }

    @OnClick({R.id.siv_privacy, R.id.siv_more_apps, R.id.siv_share, R.id.siv_set_language, R.id.siv_set_speed, R.id.siv_auto_speak, R.id.siv_feedback, R.id.siv_rate_us, R.id.siv_about, R.id.siv_vip})
    public void onItemClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.siv_set_language:
                intent = new Intent(this, ChooseLanguageActivity.class);
                intent.putExtra("status", 1);
                startActivity(intent);
                break;
            case R.id.siv_more_apps:
                // The catch keeps the screen alive when no installed app can handle the view
                // intent.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio"));
                    startActivity(i);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.siv_privacy:
                // The dismissal callback ignores formError, so a failed or closed form leaves this
                // screen unchanged.
                UserMessagingPlatform.showPrivacyOptionsForm(
                        SettingActivity.this,
                        new ConsentForm.OnConsentFormDismissedListener() {
                            @Override
                            public void onConsentFormDismissed(@Nullable FormError formError) {
                            }
                        });
            break;
            case R.id.siv_set_speed:
                // The row text is re-read from AppUtils after the dialog reports a change.
                new SetSpeedDialog().setOnSetSpeedListener(() ->
                        siv_set_speed.setDescTxt(AppUtils.getSpeedLabel())
                ).show(this, "SetSpeedDialog");
                break;
            case R.id.siv_auto_speak:
                // Flips whatever check state the row currently shows instead of reading the stored
                // preference.
                siv_auto_speak.changeSelectStatus(!siv_auto_speak.isChecked());
                break;
            case R.id.siv_feedback:
                FeedbackUtils.send(this, "", "");
                break;
            case R.id.siv_share:
                // The shared store link is built from the running package name, so it points at
                // whichever package id is installed.
                SystemUtils.shareText(this, "https://play.google.com/store/apps/details?id=" + getPackageName() + "&referrer=id%3Dshare_rec");
                break;
            case R.id.siv_rate_us:
                AppLinks.openStore(this);
                break;
            case R.id.siv_vip:
                startActivity(new Intent(this, SubscribeActivity.class));
                break;
            case R.id.siv_about:
                // Ten taps on "about" open the developer screen
                clickCount++;
                // Example: the ninth tap only raises the count to 9; the tenth reaches 10, resets
                // it to 0 and opens DeveloperActivity, so a further launch again needs ten taps.
                if (clickCount >= 10) {
                    clickCount = 0;
                    startActivity(new Intent(this, DeveloperActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks skip rows whose fields have not been bound or were cleared by unbind.
        if (siv_set_language != null) {
            siv_set_language.setDescTxt(AppUtils.getLanguageName());
        }
        if (siv_set_speed != null) {
            siv_set_speed.setDescTxt(AppUtils.getSpeedLabel());
        }
        if (siv_auto_speak != null) {
            siv_auto_speak.changeSelectStatus(PreferenceUtil.getBoolean("auto_speak"));
            // The same shared listener instance is set again on each resume, after the row's state
            // has been restored from the auto_speak preference.
            siv_auto_speak.setOnCheckedChangeListener(AutoSpeakCheckListener.INSTANCE);
        }
        // The VIP row is shown only when the billing manager is ready and no subscription is
        // found. Nothing here hides it again, and the show event is logged on every resume that
        // meets the condition.
        if (siv_vip != null && BillingManager.getInstance(getApplication()).ready && !BillingManager.isSubscribed()) {
            siv_vip.setVisibility(View.VISIBLE);
            Analytics.logEvent("setting_subscribe_show", null);
        }
    }
}
