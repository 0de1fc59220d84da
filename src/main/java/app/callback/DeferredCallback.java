/*
 * Bundles several callbacks over one untyped source, and the largest, onAvailable, connects crash
 * reporting to analytics once an analytics connector is provided. It registers a listener under
 * the "clx" origin and falls back to "crash". When either works, it builds a breadcrumb receiver
 * and a timed event logger and hands both to the listener and to the DeferredAnalytics source. The
 * other methods cast source to a context, camera control, deferrable surface or store operation
 * and forward to one call each.
 */
package app.callback;

import android.content.Context;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import analytics.AnalyticsListener;
import analytics.DeferredAnalytics;
import breadcrumbs.BreadcrumbHandler;
import connector.AnalyticsBridge;
import deferred.Deferred;
import deferred.ValueProvider;
import events.BreadcrumbReceiver;
import events.ConnectorEventLogger;
import events.TimedEventLogger;
import guard.ExecutionGuard;
import logging.CrashlyticsLogger;
import store.StoreOperation;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DeferredCallback implements CallbackToFutureAdapter.Resolver, Function, ExecutionGuard.Operation, Deferred.AvailabilityHandler
 {
    // Selects the target used by attachCompleter
    public final int kind;
    public final Object source;

    public DeferredCallback(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onAvailable(final ValueProvider provider) {
        DeferredAnalytics analytics = (DeferredAnalytics) this.source;
        Objects.requireNonNull(analytics);
        final CrashlyticsLogger logger = CrashlyticsLogger.instance;
        logger.debug("AnalyticsConnector now available.");
        final AnalyticsBridge bridge = (AnalyticsBridge) provider.get();
        final ConnectorEventLogger firebaseAnalyticsConnector = new ConnectorEventLogger(bridge);
        final AnalyticsListener analyticsConnectorHandle = new AnalyticsListener();
        AnalyticsBridge.Registration registration;
        // A null registration means the origin could not be registered; only then is the fallback
        // origin tried, and the update warning is logged only when that fallback succeeds.
        if ((registration = bridge.registerListener("clx", analyticsConnectorHandle)) == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = bridge.registerListener("crash", analyticsConnectorHandle);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (registration != null) {
            logger.debug("Registered Firebase Analytics listener.");
            final BreadcrumbReceiver breadcrumbSource = new BreadcrumbReceiver();
            // The connector logger is wrapped with a 500 millisecond setting before being handed
            // out as the event receiver.
            final TimedEventLogger analyticsConnectorReceiver = new TimedEventLogger(firebaseAnalyticsConnector, 500, TimeUnit.MILLISECONDS);
            // The handlers already collected on analytics are copied into the new receiver, and
            // the new receiver and logger are published under the analytics lock. Code that
            // synchronizes on analytics therefore sees either the old pair or the complete new
            // pair.
            synchronized (analytics) {
                for (final BreadcrumbHandler breadcrumbHandler : analytics.breadcrumbHandlers) {
                    breadcrumbSource.registerBreadcrumbHandler(breadcrumbHandler);
                }
                analyticsConnectorHandle.breadcrumbReceiver = breadcrumbSource;
                analyticsConnectorHandle.eventReceiver = analyticsConnectorReceiver;
                analytics.breadcrumbSource = breadcrumbSource;
                analytics.eventLogger = analyticsConnectorReceiver;
            }
        }
        else {
            // With no registration under either origin, the analytics fields keep their previous
            // values.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public final Object apply(final Object o) {
        return ProcessCameraProvider.d((Context)this.source, (CameraX)o);
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // kind 0 treats source as a Camera2CameraControl; every other value treats it as a
        // DeferrableSurface.
        switch (this.kind) {
            default: {
                return DeferrableSurface.b((DeferrableSurface)this.source, completer);
            }
            case 0: {
                return Camera2CameraControl.e((Camera2CameraControl)this.source, completer);
            }
        }
    }

    @Override
    public final Object execute() {
        // Runs the store operation and returns its result unchanged.
        return ((StoreOperation)this.source).perform();
    }
}
