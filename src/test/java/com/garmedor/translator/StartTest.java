/*
 * Runs the splash under Robolectric with frame callbacks tied to the main looper clock, stepping
 * time in 50 ms slices and reading which activity the splash started. Tests vary the remote
 * splash_time value, the subscriber state and an ad event, then check when the main screen opens.
 * Others check the scanning layout and the locale receiver. The active remote config is cleared
 * after each test so that a splash_time set in one test cannot change another.
 */
package com.garmedor.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import all.language.translate.translator.R;

import com.garmedor.translator.activity.TestActivity;
import com.garmedor.translator.activity.TranslateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void frameByFrame() {
        // With the choreographer paused, frames run only as the looper clock moves, so splash
        // timing follows the steps taken in runFor.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void clearActiveConfig() {
        remote.RemoteConfig.getInstance().config.store.activeCache.clear();
    }

    /** Runs the splash for the given time and returns the screen it opened, or null. */
    private static Intent splashFor(Duration duration, SplashActivity[] out) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The out array lets a caller keep the splash and go on running it later.
        if (out != null) out[0] = splash;
        return runFor(duration, splash);
    }

    private static Intent runFor(Duration duration, SplashActivity splash) {
        // Steps are 50 ms, so 3100 ms takes 62 steps. The last step can overshoot a duration that
        // is not a multiple of 50.
        for (long t = 0; t < duration.toMillis(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // one frame per step
        }
        // Returns null when nothing has been started yet.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void appStartsAndReachesTheMainScreen() {
        Intent next = splashFor(Duration.ofMillis(3100), null);
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.fl_root_view));
        // The first open time is saved once the app starts.
        assertTrue(PreferenceUtil.get("app_first_open_time", -1L) > 0L);
    }

    @Test
    public void splashTimeHonoursOneToNineSecondsElseThree() {
        remote.RemoteConfig.getInstance().config.store.activeCache.put("splash_time", "5");
        SplashActivity[] splash = new SplashActivity[1];
        // At 5 s the splash is still open at 4500 ms and has moved on by 5100 ms.
        assertNull(splashFor(Duration.ofMillis(4500), splash));
        assertNotNull(runFor(Duration.ofMillis(600), splash[0]));
        remote.RemoteConfig.getInstance().config.store.activeCache.put("splash_time", "10");
        // 10 is outside one to nine, so the 3 s default applies: nothing has opened at 2900 ms,
        // and the next screen has opened by 3100 ms.
        assertNull(splashFor(Duration.ofMillis(2900), null));
        assertNotNull(splashFor(Duration.ofMillis(3100), null));
    }

    @Test
    public void subscribersGetOneSecondAndTheVipLogo() {
        PreferenceUtil.put("subscribed", true);
        SplashActivity[] splash = new SplashActivity[1];
        // Subscribers wait only about one second.
        assertNotNull(splashFor(Duration.ofMillis(1100), splash));
        assertEquals(View.VISIBLE, splash[0].iv_vip_logo.getVisibility());
    }

    @Test
    public void appOpenAdEventWaitsForTheAdAndNoAdEndsTheSplashAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        com.studio.event.CustomEventBus.getInstance().post(new event.AdEvent(8));
        // The event makes the splash wait for an ad. With none loaded, the wait ends within 300 ms
        // and the main screen opens.
        assertTrue(splash.isWaitingForAd);
        Intent next = runFor(Duration.ofMillis(300), splash);
        assertFalse(splash.isWaitingForAd);
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void testActivityShowsTheScanningLayout() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.iv_scan));
    }

    @Test
    public void localeReceiverIsRegisteredAndAppliesTheAppLanguage() {
        boolean registered = false;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Every registered receiver is checked, so registration is found wherever it sits in
            // the list.
            registered |= w.broadcastReceiver instanceof receiver.LocaleChangeReceiver && w.intentFilter.hasAction(Intent.ACTION_LOCALE_CHANGED);
        }
        assertTrue(registered);
        PreferenceUtil.put("language_name", "Deutsch");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // After the broadcast, the stored name Deutsch shows up as language de on the
        // application's configuration.
        assertEquals("de", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
