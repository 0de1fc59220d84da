/*
 * Tests for the subscription screen, driven through the host PlayStore billing setup. setUp clears
 * the BillingManager singleton and installs the store, so no manager from an earlier test is
 * reused. openPremium follows the user's path and builds each screen from the intent the one
 * before it started. Tests then deliver or cancel a purchase on the store side and check the
 * subscribed preference, the restart prompt and what the next start shows.
 */
package com.garmedor.translator.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;
import com.garmedor.translator.SplashActivity;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.activity.setting.SettingActivity;
import com.garmedor.translator.activity.subscribe.SubscribeActivity;
import com.garmedor.translator.widget.dialog.CustomDialog;

import all.language.translate.translator.R;
import host.PlayStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import util.PreferenceUtil;

/** The premium screen, the purchase path and the unpaid default. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Before
    public void setUp() {
        host.Debounce.reset();
        BillingManager.instance = null;
        PlayStore.install();
    }

    /** Main screen → settings → premium row, as the user goes. */
    private SubscribeActivity openPremium() {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        // Idling lets the main screen's store work finish, because the settings premium row only
        // appears once the store has answered.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_menu_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.siv_vip.performClick();
        return Robolectric.buildActivity(SubscribeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @Test
    public void premiumScreenShowsBothStorePrices() {
        SubscribeActivity premium = openPremium();
        // Both prices come from the store. The yearly row is visible, and the manager reports
        // ready.
        assertEquals("2.99", premium.tv_month_price.getText().toString());
        assertEquals("19.99", premium.tv_year_price.getText().toString());
        assertEquals(View.VISIBLE, premium.rl_yearly.getVisibility());
        assertTrue(BillingManager.getInstance(premium.getApplication()).ready);
    }

    @Test
    public void deliveredPurchaseSubscribesAndNextStartShowsVipLogo() {
        SubscribeActivity premium = openPremium();
        premium.findViewById(R.id.btn_subscription).performClick();
        // The store delivers a "remove_ads" purchase, and idling runs the callback that stores
        // subscribed as true.
        InAppBillingService.get(premium).deliverPurchase("remove_ads");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceUtil.getBoolean("subscribed"));

        // The restart prompt is tagged with SubscribeActivity's class name. After confirming, 600
        // ms covers the delayed restart into the splash screen and the process kill.
        CustomDialog restart = (CustomDialog) premium.getSupportFragmentManager().findFragmentByTag(SubscribeActivity.class.getName());
        restart.rootView.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(SplashActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On the next start, the splash screen shows the VIP logo because the stored subscription
        // is now true.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_vip_logo).getVisibility());
    }

    @Test
    public void unpaidByDefaultAndTheStoreSheetEndsCancelled() {
        // The stored flag is true, yet isSubscribed reports false both before the sheet opens and
        // after it is cancelled.
        PreferenceUtil.put("subscribed", true);
        SubscribeActivity premium = openPremium();
        assertFalse(BillingManager.isSubscribed());

        premium.findViewById(R.id.btn_subscription).performClick();
        // With no purchase delivered, the click starts ProxyBillingActivity. Building it and
        // idling finishes it, and a "subscribe_cancel" event is logged under the tag "FA".
        Intent sheet = shadowOf(premium).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), sheet.getComponent().getClassName());
        ActivityController<ProxyBillingActivity> proxy = Robolectric.buildActivity(ProxyBillingActivity.class, sheet).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(proxy.get().isFinishing());
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains("subscribe_cancel")));
        assertFalse(BillingManager.isSubscribed());
    }

    @Test
    public void withoutTheStoreNoPlanIsOffered() {
        // With the store's billing service removed from the package manager, the screen, built
        // here directly, hides both plans.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"));
        SubscribeActivity premium = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        assertEquals(View.GONE, premium.rl_monthly.getVisibility());
        assertEquals(View.GONE, premium.rl_yearly.getVisibility());
    }
}
