/*
 * Runs one of six jobs on an object given at construction, with the integer type choosing the job
 * and fixing what target must be cast to. Type 0 calls zze(1) on the b field of a zzew, and type 1
 * runs a plain Runnable at default thread priority. Type 2 clears an expired stored app set ID,
 * type 3 attempts a deferred deep link fetch with a retry limit, and type 4 copies a pending
 * session state into current. Any other type records the app going to the background. Both fields
 * are final, so one instance always runs the same job.
 */
package app.tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.internal.ads.zzcec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import app.appset.AppSetIdCache;
import app.callback.DeepLinkCallback;
import com.google.android.gms.common.internal.Preconditions;
import app.measurement.ActivityTracker;
import app.measurement.BackgroundEvent;
import app.measurement.BackgroundTracker;
import app.measurement.BowUrlBuilder;
import app.measurement.ConfigKeys;
import app.measurement.DeepLinkFetchTask;
import app.measurement.DeepLinkHelper;
import app.measurement.DeepLinkPrefs;
import app.measurement.MeasurementService;
import app.measurement.NetworkDeepLinkManager;
import app.measurement.SessionState;

/**
 * Runnable that runs one of several tasks on {@code target}, chosen by {@code type}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 4 have their own job, and every other value falls to
     * the background-event job.
     */
    public final int type;
    /**
     * Cast in run to the type its branch needs (zzew, Runnable, AppSetIdCache, DeepLinkHelper,
     * SessionState or BackgroundEvent); a mismatch throws ClassCastException when run executes.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                zzew adClient = (zzew) target;
                zzbh listener = adClient.b;
                // When b is null this case does nothing.
                if (listener != null) {
                    // A RemoteException is logged and swallowed, so the runnable completes
                    // normally.
                    try {
                        listener.zze(1);
                    } catch (RemoteException e1) {
                        zzcec.zzk("Could not notify onAdFailedToLoad event.", e1);
                    }
                }
                return;
            case 1:
                // Resets the calling thread's priority to the default before running the wrapped
                // task, so the task does not keep whatever priority the thread had before.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                Runnable runnable = (Runnable) target;
                runnable.run();
                return;
            case 2:
                AppSetIdCache cache = (AppSetIdCache) target;
                long expiry = cache.getExpiryTime();
                // An expiry of -1 skips clearing. Otherwise both stored values are removed once
                // the current time passes the expiry; with expiry 1000 and now 1001 they are
                // cleared.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = cache.context;
                    // commit writes synchronously and returns false on failure, which is only
                    // logged; the second removal still runs.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            case 3:
                DeepLinkHelper deepLinkHelper = (DeepLinkHelper) target;
                deepLinkHelper.checkOnWorkerThread();
                // Once a deep link is marked retrieved, later runs only log and return.
                if (!((MeasurementService) deepLinkHelper.service).getPrefs().deepLinkRetrieved.get()) {
                    // The counter is incremented before the limit check, so runs reading 0 through
                    // 4 attempt a fetch. The sixth run reads 5, stores 6, logs a warning and marks
                    // the link retrieved so no further attempts happen.
                    long retries = ((MeasurementService) deepLinkHelper.service).getPrefs().deepLinkRetries.get();
                    ((MeasurementService) deepLinkHelper.service).getPrefs().deepLinkRetries.set(retries + 1);
                    Objects.requireNonNull((MeasurementService) deepLinkHelper.service);
                    if (retries >= 5) {
                        ((MeasurementService) deepLinkHelper.service).getLogger().warn.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        ((MeasurementService) deepLinkHelper.service).getPrefs().deepLinkRetrieved.set(true);
                        return;
                    }
                    MeasurementService measurementService = (MeasurementService) deepLinkHelper.service;
                    measurementService.getScheduler().checkOnWorkerThread();

                    MeasurementService.ensureInitialized(measurementService.getNetworkManager());
                    String appId = measurementService.getAppMetadata().getAppId();
                    DeepLinkPrefs prefs = measurementService.getPrefs();
                    prefs.checkOnWorkerThread();
                    long now = ((MeasurementService) prefs.service).clock.currentTime();
                    String cachedAdId = prefs.adId;

                    // Reuse the cached advertising id until it expires
                    Pair<String, Boolean> adIdPair;
                    // On a cache miss the expiry moves forward by the configured UPLOAD_INTERVAL
                    // before the lookup, so even a failed lookup's empty ID is reused until that
                    // interval passes.
                    if (cachedAdId != null && now < prefs.adIdExpiry) {
                        adIdPair = new Pair<>(cachedAdId, prefs.limitAdTracking);
                    } else {
                        long cacheDuration = ((MeasurementService) prefs.service).config.getLong(appId, ConfigKeys.UPLOAD_INTERVAL);
                        prefs.adIdExpiry = now + cacheDuration;
                        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
                        try {
                            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(((MeasurementService) prefs.service).context);
                            // adId is reset to an empty string first, so a null ID from the client
                            // leaves it empty rather than holding the previous value.
                            prefs.adId = "";
                            String id = info.getId();
                            if (id != null) {
                                prefs.adId = id;
                            }
                            prefs.limitAdTracking = info.isLimitAdTrackingEnabled();
                        } catch (Exception e) {
                            ((MeasurementService) prefs.service).getLogger().verbose.log("Unable to get advertising id", e);
                            // On failure the ID becomes empty while limitAdTracking keeps its
                            // previous value. The exception is caught, so the version-check flag
                            // below is still restored.
                            prefs.adId = "";
                        }
                        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                        adIdPair = new Pair<>(prefs.adId, prefs.limitAdTracking);
                    }

                    // A fetch needs the deep link feature enabled, limit-ad-tracking off and a
                    // non-empty ID; the empty string left by a failed lookup lands in the skip
                    // branch.
                    if (measurementService.config.isDeepLinkEnabled() && !adIdPair.second && !TextUtils.isEmpty(adIdPair.first)) {
                        NetworkDeepLinkManager networkManager = measurementService.getNetworkManager();
                        networkManager.checkInitialized();
                        NetworkInfo networkInfo = null;
                        ConnectivityManager connectivityManager = (ConnectivityManager) ((MeasurementService) networkManager.service).context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // A missing ConnectivityManager or a SecurityException leaves networkInfo
                        // null, which is treated as no network.
                        if (connectivityManager != null) {
                            try {
                                networkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException ignored) {
                            }
                        }
                        URL url = null;
                        if (networkInfo != null && networkInfo.isConnected()) {

                            BowUrlBuilder urlBuilder = measurementService.getUrlBuilder();
                            ((MeasurementService) measurementService.getAppMetadata().service).config.ensureLoaded();

                            String adId = adIdPair.first;
                            // The counter was already incremented, so subtracting one sends the
                            // attempt number counted from zero: the first attempt sends retry=0.
                            long retry = measurementService.getPrefs().deepLinkRetries.get() - 1;

                            try {
                                // checkNotEmpty throws IllegalArgumentException on an empty value.
                                // It is caught below together with MalformedURLException, leaving
                                // url null.
                                Preconditions.checkNotEmpty(adId);
                                Preconditions.checkNotEmpty(appId);
                                String format = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("v%s.%s", 68000L, urlBuilder.getGmsVersion()), adId, appId, retry);
                                // The test flag is appended only when the app ID equals the
                                // configured debug.deferred.deeplink value, whose default is
                                // empty.
                                if (appId.equals(((MeasurementService) urlBuilder.service).config.getString("debug.deferred.deeplink", ""))) {
                                    format = format.concat("&ddl_test=1");
                                }
                                url = new URL(format);
                            } catch (MalformedURLException | IllegalArgumentException e) {
                                ((MeasurementService) urlBuilder.service).getLogger().error.log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
                            }

                            // With no URL nothing is scheduled, while this run still counts toward
                            // the retry limit.
                            if (url != null) {
                                NetworkDeepLinkManager fetchManager = measurementService.getNetworkManager();
                                DeepLinkCallback callback = new DeepLinkCallback(measurementService);
                                // The fetch itself runs as a DeepLinkFetchTask on the service's
                                // scheduler, with its result going to a DeepLinkCallback.
                                fetchManager.checkOnWorkerThread();
                                fetchManager.checkInitialized();
                                ((MeasurementService) fetchManager.service).getScheduler().execute(new DeepLinkFetchTask(fetchManager, appId, url, callback));
                            }
                        } else {
                            measurementService.getLogger().warn.log("Network is not available for Deferred Deep Link request. Skipping");
                        }
                    } else {
                        measurementService.getLogger().verbose.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                    }
                } else {
                    ((MeasurementService) deepLinkHelper.service).getLogger().verbose.log("Deferred Deep Link already retrieved. Not fetching again.");
                }
                return;
            case 4:
                SessionState sessionState = (SessionState) target;
                // Copies the pending value into current; pending itself is left as it was.
                sessionState.current = sessionState.pending;
                return;
            default:
                // Every type other than 0 to 4 lands here, so target must be a BackgroundEvent.
                BackgroundEvent backgroundEvent = (BackgroundEvent) target;
                BackgroundTracker activityTracker = backgroundEvent.tracker;
                long triggeredTime = backgroundEvent.triggeredTime;
                long eventTime = backgroundEvent.eventTime;
                ((ActivityTracker) activityTracker.owner).checkOnWorkerThread();
                ((MeasurementService) ((ActivityTracker) activityTracker.owner).service).getLogger().verbose.log("Application going to the background");
                ((MeasurementService) ((ActivityTracker) activityTracker.owner).service).getPrefs().inBackground.set(true);
                // An empty Bundle is sent with the _ab event.
                Bundle bundle = new Bundle();
                // Unless background sessions are disabled, the session timeout is cancelled and
                // the session is ended at the event time. The _ab event is then logged with origin
                // auto at the triggered time.
                if (!((MeasurementService) ((ActivityTracker) activityTracker.owner).service).config.isBackgroundSessionDisabled()) {
                    ((ActivityTracker) activityTracker.owner).sessionTracker.timeoutTask.cancel();
                    ((ActivityTracker) activityTracker.owner).sessionTracker.endSession(false, false, eventTime);
                }
                ((MeasurementService) ((ActivityTracker) activityTracker.owner).service).getEventLogger().logEvent("auto", "_ab", triggeredTime, bundle);
        }
    }
}
