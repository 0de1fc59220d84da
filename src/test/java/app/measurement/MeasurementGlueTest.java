/*
 * Follows measurement calls from activity lifecycle callbacks and a service adapter into a
 * MeasurementClient whose executor runs work on the calling thread, so each effect can be asserted
 * right after the call. The other tests run deep-link and background handlers through
 * DispatchRunnable against a MeasurementService. They then check the retry counters, flags, log
 * lines and logged events these handlers leave behind.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.analytics.ActivityLifecycleTracker;
import app.analytics.ExecutorHolder;
import app.analytics2.AnalyticsListenerRegistry;
import app.measurement.bridge.MeasurementServiceAdapter;
import app.tasks.DispatchRunnable;
import measurement.MeasurementClient;

@RunWith(RobolectricTestRunner.class)
public class MeasurementGlueTest {

    @Test
    public void lifecycleAndBridgeCallsLandInTheClient() {
        // Runnable::run executes submitted work at once, so no looper idling is needed before the
        // asserts.
        MeasurementClient client = new MeasurementClient(Runnable::run, "1:42:android:ab");
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(client));
        Bundle screen = new Bundle();
        screen.putString("name", "Home");
        Bundle saved = new Bundle();
        // Screen state is handed in through the saved bundle, so the tracker restores the name
        // Home on create.
        saved.putBundle(ExecutorHolder.SCREEN_STATE, screen);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create(saved).start().resume();

        MeasurementServiceAdapter adapter = new MeasurementServiceAdapter(client);
        assertEquals(1, client.startedActivities);
        assertEquals("android.app.Activity", adapter.getCurrentScreenClass());
        assertEquals("Home", adapter.getCurrentScreenName());
        Bundle out = new Bundle();
        controller.saveInstanceState(out);
        // Saving state writes the tracked screen back under the same key.
        assertEquals("Home", out.getBundle(ExecutorHolder.SCREEN_STATE).getString("name"));

        List<String> heard = new ArrayList<>();
        // The listener sees origin and name as "app/translate". The params reach the client's
        // stored event, and the user id becomes the _id user property.
        new AnalyticsListenerRegistry(client).registerOnMeasurementEventListener((o, n, p, t) -> heard.add(o + "/" + n));
        Bundle params = new Bundle();
        params.putString("lang", "fr");
        adapter.logEvent("app", "translate", params);
        adapter.setUserId("u1");
        assertEquals(List.of("app/translate"), heard);
        assertEquals("fr", client.events.get(0).params.get("lang"));
        assertEquals("u1", adapter.getUserProperties(null, null, true).get("_id"));
        assertEquals(client.appInstanceId, adapter.getAppInstanceId());

        // Tearing the activity down clears the current screen, the started count and the screen
        // names.
        controller.pause().stop().destroy();
        assertNull(adapter.getCurrentScreenClass());
        assertEquals(0, client.startedActivities);
        assertTrue(client.screenNames.isEmpty());
    }

    @Test
    public void deepLinkCountsAttemptsAndGivesUpAfterFive() {
        MeasurementService service = new MeasurementService(RuntimeEnvironment.getApplication(), "com.example");
        DeepLinkPrefs prefs = service.getPrefs();
        prefs.adId = "";
        // The expiry never passes, and it is still Long.MAX_VALUE after the run.
        prefs.adIdExpiry = Long.MAX_VALUE;
        DispatchRunnable run = new DispatchRunnable(new DeepLinkHelper(service), 3);
        run.run();
        // One run counts one attempt and does not mark the link as retrieved.
        assertEquals(1, prefs.deepLinkRetries.get());
        assertEquals(Long.MAX_VALUE, prefs.adIdExpiry);
        assertFalse(prefs.deepLinkRetrieved.get());

        // Jumping to 5 makes the next run pass the limit. That run logs a permanent failure and
        // marks the link retrieved, so the run after it only logs that the work is already done.
        // The count reads 6 at the end.
        prefs.deepLinkRetries.set(5);
        run.run();
        assertTrue(prefs.deepLinkRetrieved.get());
        run.run();
        assertEquals(6, prefs.deepLinkRetries.get());
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) logs.add(item.msg);
        // Exactly these three lines are logged under the tag FA, in this order.
        assertEquals(List.of("ADID unavailable to retrieve Deferred Deep Link. Skipping",
                "Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.",
                "Deferred Deep Link already retrieved. Not fetching again."), logs);
    }

    @Test
    public void backgroundEndsSessionUnlessDisabled() {
        MeasurementService service = new MeasurementService(RuntimeEnvironment.getApplication(), "com.example");
        BackgroundTracker tracker = new BackgroundTracker(new ActivityTracker(service));
        new DispatchRunnable(new BackgroundEvent(tracker, 10L, 20L), 9).run();
        service.config.backgroundSessionDisabled = true;
        new DispatchRunnable(new BackgroundEvent(tracker, 30L, 40L), 5).run();

        assertTrue(service.getPrefs().inBackground.get());
        List<String> events = new ArrayList<>();
        for (app.analytics.Event e : service.getEventLogger().events) events.add(e.name + "@" + e.timestamp);
        // Both runs leave the app marked as in the background. The first logs _e at its second
        // time and _ab at its first. With backgroundSessionDisabled set, only _ab at 30 is logged.
        assertEquals(List.of("_e@20", "_ab@10", "_ab@30"), events);
    }
}
