/*
 * Exposes a MeasurementClient through the MeasurementApi interface. Writes (consent defaults, user
 * ID, user property set and remove) are wrapped in task objects and handed to the client's
 * executor, so they return before the change is applied. Reads, event logging and listener
 * registration call the client directly on the caller's thread. getAppInstanceId is the one call
 * that both queues a task and blocks, waiting for its answer through a BlockingResultHolder.
 */
package app.measurement.bridge;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.analytics.MeasurementClient;
import app.analytics.ConsentDefaultsTask;
import app.analytics.UserPropertyTask;
import app.analytics.SetUserIdTask;
import app.analytics.RemoveUserPropertyTask;
import app.analytics.AppInstanceIdTask;
import app.analytics.BlockingResultHolder;

import measurement.EventListener;
import measurement.MeasurementApi;

public final class MeasurementServiceAdapter implements MeasurementApi {

    public final MeasurementClient delegate;

    public MeasurementServiceAdapter(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setConsentDefaults(Bundle bundle) {
        MeasurementClient measurement = this.delegate;
        // The constructor does not check the delegate, so a null client fails here with
        // NullPointerException before any task is built.
        Objects.requireNonNull(measurement);

        ConsentDefaultsTask task = new ConsentDefaultsTask(measurement, bundle, 0);

        // Only queued; this method returns without waiting for the task to run.
        measurement.executor.execute(task);
    }

    @Override
    public final void setUserId(String userId) {
        MeasurementClient measurement = this.delegate;
        Objects.requireNonNull(measurement);

        SetUserIdTask task = new SetUserIdTask(measurement, userId, 0);

        // As with consent defaults, the user ID change happens later on the executor.
        measurement.executor.execute(task);
    }

    @Override
    public final int getMaxUserProperties(String userId) {
        return this.delegate.getMaxUserProperties(userId);
    }

    @Override
    public final void logEvent(String type, String name, Bundle params) {
        // Logs directly through the client, unlike the queued setters, passing fixed flags and a
        // null final argument.
        this.delegate.logEvent(type, name, params, true, true, null);
    }

    @Override
    public final void removeUserProperty(String name) {
        MeasurementClient measurement = this.delegate;
        Objects.requireNonNull(measurement);

        RemoveUserPropertyTask task = new RemoveUserPropertyTask(measurement, name, 0);

        // Removal is queued like the other writes; nothing here waits for it.
        measurement.executor.execute(task);
    }

    @Override
    public final void unregisterEventListener(EventListener listener) {
        this.delegate.unregisterEventListener(listener);
    }

    @Override
    public final List getConditionalUserProperties(@Nullable String origin, @Nullable String propertyName) {
        return this.delegate.getConditionalUserProperties(origin, propertyName);
    }

    @Override
    public final long getSessionTime() {
        return this.delegate.getSessionTime();
    }

    @Override
    @Nullable
    public final String getAppInstanceId() {
        MeasurementClient measurement = this.delegate;
        Objects.requireNonNull(measurement);

        BlockingResultHolder receiver = new BlockingResultHolder();

        // The task writes its result into the receiver from the executor, while this thread waits
        // on the receiver.
        AppInstanceIdTask task = new AppInstanceIdTask(measurement, receiver);

        // Queued before the bounded wait that follows, so the task can fill the receiver while
        // this thread waits.
        measurement.executor.execute(task);

        // Waits up to 500 ms for the result.
        return receiver.awaitString(500L);
    }

    @Override
    @Nullable
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final void setUserProperty(String name, @Nullable String origin, @Nullable Bundle bundle) {
        MeasurementClient measurement = this.delegate;
        Objects.requireNonNull(measurement);

        // Name, origin and bundle go to the task as given; the write is queued, not applied before
        // return.
        UserPropertyTask task = new UserPropertyTask(measurement, name, origin, bundle);

        measurement.executor.execute(task);
    }

    @Override
    @Nullable
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final Map getUserProperties(@Nullable String origin, @Nullable String propertyName, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, propertyName, includeInternal);
    }

    @Override
    @Nullable
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void registerEventListener(EventListener listener) {
        this.delegate.registerEventListener(listener);
    }
}
