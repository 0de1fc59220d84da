/*
 * Reuses one untyped source object across six callback interfaces, with kind choosing the variant
 * used by then and attachCompleter. For kind 7, then reports whether a queued crash report reached
 * the transport and deletes the report file on success. Every other kind mirrors a task's outcome
 * into a TaskCompletionSource. The remaining methods each cast source to a single type, such as
 * analytics, a string, a camera controller or a rotation-aware view controller, and forward to one
 * call.
 */
package app.callback;

import android.os.Bundle;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.r8.Transition;

import analytics.DeferredAnalytics;
import events.EventLogger;
import logging.CrashlyticsLogger;
import reports.QueuedReport;
import reports.ReportSender;
import reports.TaskUtils;

import com.applovin.impl.wl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class TaskCallback implements CallbackToFutureAdapter.Resolver, RotationProvider.Listener, Interpolator, Function, EventLogger, Continuation

 {
    // Selects the behaviour of then and attachCompleter
    public final int kind;
    public final Object source;

    public TaskCallback(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Forwards to whatever logger DeferredAnalytics currently holds; that field is replaced when
     * the analytics connector becomes available, so the destination can change between calls.
     */
    @Override
    public void logEvent(final String event, final Bundle bundle) {
        ((DeferredAnalytics)this.source).eventLogger.logEvent(event, bundle);
    }

    @Override
    public final Object then(final Task task) {
        boolean enqueued = false;
        // Only kind 7 has its own branch; all other values share the default, which completes a
        // TaskCompletionSource.
        switch (this.kind) {
            default: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.source;
                final ExecutorService executor = TaskUtils.EXECUTOR;
                // trySetResult and trySetException leave an already completed source unchanged, so
                // a second completion is ignored rather than thrown.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                }
                else {
                    final Exception exception = task.getException();
                    // A failed task with a null exception throws here and leaves the source
                    // incomplete.
                    Objects.requireNonNull(exception);
                    taskCompletionSource.trySetException(exception);
                }
                return null;
            }
            case 7: {
                // The sender is only null-checked; it is not otherwise used in this branch.
                Objects.requireNonNull((ReportSender)this.source);
                if (task.isSuccessful()) {
                    final QueuedReport report = (QueuedReport)task.getResult();
                    final CrashlyticsLogger logger = CrashlyticsLogger.instance;
                    final StringBuilder message = androidx.activity.a_2.k("Crashlytics report successfully enqueued to DataTransport: ");
                    message.append(report.getId());
                    logger.debug(message.toString());
                    final File reportFile = report.getFile();
                    // The file is deleted only after the report was enqueued; a failed delete is
                    // logged as a warning, and the result stays true.
                    if (reportFile.delete()) {
                        final CrashlyticsLogger deletedLogger = CrashlyticsLogger.instance;
                        final StringBuilder deletedMessage = androidx.activity.a_2.k("Deleted report file: ");
                        deletedMessage.append(reportFile.getPath());
                        deletedLogger.debug(deletedMessage.toString());
                    }
                    else {
                        final CrashlyticsLogger failedLogger = CrashlyticsLogger.instance;
                        final StringBuilder failedMessage = androidx.activity.a_2.k("Crashlytics could not delete report file: ");
                        failedMessage.append(reportFile.getPath());
                        failedLogger.warn(failedMessage.toString());
                    }
                    enqueued = true;
                }
                else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                // Boxed as the continuation's Boolean result: true only when the task succeeded,
                // and false after logging the failure with its exception.
                return enqueued;
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        return com.applovin.impl.sdk.ad.b_2.Q((com.applovin.impl.sdk.ad.b_2)this.source, (wl)o);
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // kind 0 uses Camera2CameraControl and kind 1 uses LiveDataObservable. Every other value
        // treats source as a ListenableFuture.
        switch (this.kind) {
            default: {
                return Futures.a((ListenableFuture)this.source, completer);
            }
            case 1: {
                return LiveDataObservable.d((LiveDataObservable)this.source, completer);
            }
            case 0: {
                return Camera2CameraControl.h((Camera2CameraControl)this.source, completer);
            }
        }
    }

    @Override
    public final float getInterpolation(final float fraction) {
        return Transition.f((String)this.source, fraction);
    }

    @Override
    public void onRotationChanged(final int rotation) {
        CameraController.a((CameraController)this.source, rotation);
    }
}
