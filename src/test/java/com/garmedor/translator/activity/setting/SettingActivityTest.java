/*
 * Tests for the settings screen and the screens it opens, plus static helpers that
 * DeveloperActivityTest also imports. Tests click a row and then idle the main looper, so posted
 * work and fragment transactions finish. They then inspect dialogs by fragment tag, preferences
 * and the next intent recorded on the activity shadow. Some tests set shared singletons or consent
 * information before building the activity, because the rows read that state when the screen is
 * created.
 */
package com.garmedor.translator.activity.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import all.language.translate.translator.R;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garmedor.translator.SplashActivity;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.activity.subscribe.SubscribeActivity;
import com.garmedor.translator.base.BaseDialog;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Before
    public void setUp() {
        host.Debounce.reset();
    }

    /**
     * performClick alone leaves posted runnables queued. Idling the main looper runs them, so
     * dialogs and started activities are in place before the next assertion.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds a BaseDialog fragment by its tag and searches its root view. The fragment must already
     * be committed, which the idling inside click ensures.
     */
    static View dialogView(FragmentActivity a, String tag, int id) {
        return ((BaseDialog) a.getSupportFragmentManager().findFragmentByTag(tag)).rootView.findViewById(id);
    }

    static SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Reads the description text of a settings row, such as "Normal" on the speed row.
     */
    static String desc(View row) {
        return ((TextView) row.findViewById(R.id.tv_setting_dec)).getText().toString();
    }

    @Test
    public void confirmedLanguageIsStoredAndUsedAfterRestart() {
        ChooseLanguageActivity a = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        ListView list = a.lv_select;
        // Adapter position 0 is the device-language entry, so the position of a named language is
        // taken from its index in adapter.languages.
        assertEquals("Device language", list.getAdapter().getItem(0));
        int pos = java.util.Arrays.asList(a.adapter.languages).indexOf("Deutsch");
        // The item click passes a null view and uses the position as the id too. The idle that
        // follows lets the confirmation dialog, tagged with the activity's class name, be added.
        list.performItemClick(null, pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
        click(dialogView(a, ChooseLanguageActivity.class.getName(), R.id.tv_dialog_confirm));
        assertEquals("Deutsch", PreferenceUtil.getString("language_name", null));

        // The restart runs after a delay that fits within 500 ms. After it, the next started
        // activity is the splash screen and the process is marked as killed.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // A newly built settings screen plays the app after the restart and must come up in
        // German.
        assertEquals("de", start().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void speedRowShowsTheLabelChosenInTheDialog() {
        SettingActivity a = start();
        assertEquals("Normal", desc(a.siv_set_speed));
        click(a.siv_set_speed);
        // In the dialog tagged SetSpeedDialog, choosing slow and pressing OK changes the row
        // description to "Slow".
        click(dialogView(a, "SetSpeedDialog", R.id.voice_speed_slow));
        click(dialogView(a, "SetSpeedDialog", R.id.tv_ok));
        assertEquals("Slow", desc(a.siv_set_speed));
        click(a.siv_auto_speak);
        assertTrue(PreferenceUtil.getBoolean("auto_speak"));
    }

    @Test
    public void premiumRowShowsOnceTheStoreAnswersAndOpensSubscribe() {
        // Clearing the billing singleton and installing the store means no billing state is
        // carried over. Until the store has answered, the premium row stays hidden. Building the
        // main screen and idling lets that answer arrive, after which a new settings screen shows
        // the row.
        com.garmedor.translator.billing.BillingManager.instance = null;
        host.PlayStore.install();
        assertEquals(View.GONE, start().siv_vip.getVisibility());
        Robolectric.buildActivity(TranslateActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SettingActivity a = start();
        assertEquals(View.VISIBLE, a.siv_vip.getVisibility());
        click(a.siv_vip);
        assertEquals(SubscribeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareRateFeedbackAndMoreAppsStartTheirIntents() {
        SettingActivity a = start();
        click(a.findViewById(R.id.siv_share));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries a store link built from the package id and a referrer parameter.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + a.getPackageName() + "&referrer="));
        click(a.findViewById(R.id.siv_rate_us));
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains(a.getPackageName()));
        click(a.findViewById(R.id.siv_feedback));
        // Feedback wraps a mailto intent inside the chooser's EXTRA_INTENT.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        click(a.findViewById(R.id.siv_more_apps));
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains("/developer?id="));
    }

    @Test
    public void privacyRowShowsWhenRequiredAndOpensTheForm() {
        // REQUIRED is set before the screen starts so the privacy row is shown. Clicking the row
        // then shows a dialog.
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication())
                .setPrivacyOptionsRequirementStatus(ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        SettingActivity a = start();
        assertEquals(View.VISIBLE, a.siv_privacy.getVisibility());
        click(a.siv_privacy);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainScreenOpensSettingsWhereTenTapsOnAboutOpenTheDeveloperScreen() {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        click(main.findViewById(R.id.ll_menu_setting));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        SettingActivity a = start();
        // The about row shows the version "1.0.1".
        assertEquals("1.0.1", desc(a.siv_about));
        // Nine taps start nothing, and only the tenth tap on the same screen opens the developer
        // screen.
        for (int i = 0; i < 9; i++) {
            click(a.siv_about);
        }
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a.siv_about);
        assertEquals(DeveloperActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
