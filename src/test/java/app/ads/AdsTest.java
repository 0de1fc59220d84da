package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adcache.AdCache;

import com.garmedor.translator.activity.ExitActivity;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.billing.BillingManager;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import util.PreferenceUtil;

/** J26: ads are requested through the stand-in, nothing fills, and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        host.Debounce.reset();
        BillingManager.instance = null;
        AdCache.bottomAdHolder = null;
    }

    private static long requests(String format) {
        return ShadowLog.getLogsForTag(MobileAds.TAG).stream().filter(l -> l.msg.startsWith(format + " ad requested")).count();
    }

    @Test
    public void adsAreRequestedAndNothingIsShown() {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(requests("Interstitial") >= 1);
        assertEquals(1, requests("Native"));
        assertNull(AdCache.bottomAdHolder.nativeAd);

        long before = requests("Interstitial");
        main.showLoadingAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog").isVisible());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
        assertNull(AppUtils.interstitialAd);
        assertTrue(requests("Interstitial") > before);

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(0, exit.fl_ad_container.getChildCount());
    }

    @Test
    public void subscribersGetNoLoadingSheetAndNoExitAd() {
        PreferenceUtil.put("subscribed", true);
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        main.showLoadingAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
        assertNull(AdCache.bottomAdHolder);
        assertEquals(0, requests("Native"));
    }
}
