/*
 * Robolectric tests for the prompts around the main screen. They cover the rate dialog on the
 * first back press, the exit screen or dialog once the app is rated, a cross-promotion dialog
 * driven by remote config, and the install-referrer broadcast. Preferences carry state between
 * steps: rate_us switches back from rating to exiting, and subscribed swaps the exit screen for a
 * dialog. setUp clears the click debounce, the billing singleton and the remote config cache so
 * that earlier tests do not leak in.
 */
package com.garmedor.translator.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garmedor.translator.activity.ExitActivity;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.billing.BillingManager;

import all.language.translate.translator.R;
import config.RemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import util.PreferenceUtil;

/** Rate, exit, cross-promotion and install referrer. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    /**
     * The most recently built main screen; tests read the intents it started.
     */
    private TranslateActivity main;

    @Before
    public void setUp() {
        host.Debounce.reset();
        BillingManager.instance = null;
        RemoteConfig.getInstance().store.activeCache.clear();
    }

    /**
     * Opens the main screen, presses back to get RateUsDialog, taps the star at index star - 1 and
     * confirms. star must be 1 to 5, otherwise the array index throws. Returns the intent that the
     * confirm started.
     */
    private Intent rate(int star) {
        main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        main.onBackPressed();
        // Commits the dialog fragment so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        RateUsDialog dialog = (RateUsDialog) main.getSupportFragmentManager().findFragmentByTag("RateUsDialog");
        dialog.rootView.findViewById(new int[]{R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5}[star - 1]).performClick();
        dialog.starOkBtn.performClick();
        assertTrue(PreferenceUtil.getBoolean("rate_us"));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void twoStarsSendFeedbackMailAndFiveStarsOpenTheStore() {
        // The started intent carries the mail intent in EXTRA_INTENT, and the store link below is
        // the started intent's own data.
        Intent mail = rate(2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        // Clears the flag set by the first rating so the next back press shows the dialog again.
        PreferenceUtil.put("rate_us", false);
        assertEquals("market://details?id=" + main.getPackageName(), rate(5).getDataString());
    }

    @Test
    public void backAfterRatingAsksToExitAndExitClosesTheApp() {
        // Once rated, back starts ExitActivity instead of the rate dialog.
        PreferenceUtil.put("rate_us", true);
        main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        main.onBackPressed();
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), prompt.getComponent().getClassName());

        ExitActivity stay = Robolectric.buildActivity(ExitActivity.class, prompt).setup().get();
        stay.findViewById(R.id.tv_cancel).performClick();
        assertTrue(stay.isFinishing());
        assertFalse(main.isFinishing());
        // Cancel finishes only the exit screen; idling turns clicks back on before the second exit
        // screen is used.
        shadowOf(Looper.getMainLooper()).idle();

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, prompt).setup().get();
        exit.findViewById(R.id.tv_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void subscriberExitDialogFinishesTheMainScreen() {
        PreferenceUtil.put("rate_us", true);
        // For a subscriber, back shows ExitDialog in place of ExitActivity, and its exit finishes
        // the main screen itself.
        PreferenceUtil.put("subscribed", true);
        main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitDialog dialog = (ExitDialog) main.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        dialog.rootView.findViewById(R.id.tv_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void crossPromotionPayloadShowsDialogAndOkOpensThatStorePage() {
        RemoteConfig.getInstance().store.activeCache.put("cross_promotion",
                "{\"package\":\"com.example.notes\",\"message\":\"Try our notes app\",\"icon\":\"\"}");
        main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CustomDialog dialog = (CustomDialog) main.getSupportFragmentManager().findFragmentByTag(TranslateActivity.class.getName());
        assertEquals("Try our notes app", ((TextView) dialog.contentView.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.confirmButton.performClick();
        assertEquals("market://details?id=com.example.notes", shadowOf(main).getNextStartedActivity().getDataString());
        // Confirming stores a per-package flag, which keeps the dialog from showing on the next
        // main screen below.
        assertTrue(PreferenceUtil.getBoolean("new_app_close_com.example.notes"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());

        TranslateActivity again = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag(TranslateActivity.class.getName()));
    }

    @Test
    public void installReferrerSetsTheSourceUserProperty() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("referrer", "utm_source=ads"));
        shadowOf(Looper.getMainLooper()).idle();
        // The check reads the analytics log line under the FA tag, so it depends on that library's
        // exact wording.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.equals("Setting user property: source=utm_source=ads")));
    }
}
