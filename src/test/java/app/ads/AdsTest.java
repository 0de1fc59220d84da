/*
 * Drives the translate screen, the exit screen and the loading sheet under Robolectric while no ad
 * ever fills. Ad requests are counted from the log lines the ads library writes under its tag.
 * Each test clears static ad, billing and debounce state first, builds activities, and then
 * advances the main looper by hand so posted work and the sheet's timer run at known points. One
 * test instead hands the ad id proxy a local Binder and reads back the argument it marshals.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import adcache.AdCache;
import ads.identifier.ipc.AdIdServiceProxy;

import com.garmedor.translator.activity.ExitActivity;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.billing.BillingManager;
import com.garmedor.translator.widget.dialog.AdLoadingDialog;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import util.PreferenceUtil;

/** Ads are requested through the stand-in, nothing fills, and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        // These are static, so a holder or billing instance left by an earlier test would change
        // whether ads are requested. Clearing them keeps each test independent.
        host.Debounce.reset();
        BillingManager.instance = null;
        AdCache.bottomAdHolder = null;
    }

    private static long requests(String format) {
        // Counts by prefix, so "Native" matches every message beginning "Native ad requested" but
        // never the interstitial lines.
        return ShadowLog.getLogsForTag(MobileAds.TAG).stream().filter(l -> l.msg.startsWith(format + " ad requested")).count();
    }

    @Test
    public void adsAreRequestedAndNothingIsShown() {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Interstitial is checked as at least one because start-up may request more than once.
        // Native must be exactly one, and the bottom holder exists yet holds no ad because nothing
        // fills.
        assertTrue(requests("Interstitial") >= 1);
        assertEquals(1, requests("Native"));
        assertNull(AdCache.bottomAdHolder.nativeAd);

        // Taking the count before the sheet is shown lets the later check prove that showLoadingAd
        // made a fresh interstitial request.
        long before = requests("Interstitial");
        main.showLoadingAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog").isVisible());
        // Advancing 1600 ms passes the sheet's timeout, so the sheet has been removed and, with no
        // interstitial loaded, nothing is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
        assertNull(AppUtils.interstitialAd);
        assertTrue(requests("Interstitial") > before);

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The exit screen's container stays empty because no native ad was ever loaded.
        assertEquals(0, exit.fl_ad_container.getChildCount());
    }

    @Test
    public void subscribersGetNoLoadingSheetAndNoExitAd() {
        // With the subscribed flag set, no sheet is added, no bottom holder is created and no
        // native request is logged.
        PreferenceUtil.put("subscribed", true);
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        main.showLoadingAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
        assertNull(AdCache.bottomAdHolder);
        assertEquals(0, requests("Native"));
    }

    @Test
    public void loadingSheetClosesOnceAndAlsoInTheBackground() {
        ActivityController<TranslateActivity> c = Robolectric.buildActivity(TranslateActivity.class).setup();
        int[] closed = {0};
        // A one-element array lets the lambda change the count. The count must end at 1 even
        // though the sheet is dismissed by hand and its timer then also expires.
        AdLoadingDialog sheet = new AdLoadingDialog().setDismissListener(() -> closed[0]++);
        sheet.show(c.get(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(1, closed[0]);

        c.get().showLoadingAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity saves state and stops before the timer fires, so the sheet must still be
        // removed in the background without failing.
        c.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
    }

    @Test
    public void optOutSendsTheGivenChoice() throws Exception {
        int[] sent = {-1};
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The boolean is read from the last four bytes of the parcel, where its int is
                // written after anything marshalled before it. Starting from -1 makes a missed
                // call fail the test.
                data.setDataPosition(data.dataSize() - 4);
                sent[0] = data.readInt();
                reply.writeNoException();
                reply.writeInt(sent[0]);
                return true;
            }
        };
        new AdIdServiceProxy(service).setOptOut(false);
        // false travels as the int 0.
        assertEquals(0, sent[0]);
    }
}
