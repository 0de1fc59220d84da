/*
 * Reuses one untyped source object for five unrelated callbacks: a result map for cursor grouping,
 * a native component proxy, an uploader, a TaskCompletionSource or a camera control. Each method
 * casts source to the type it expects, so only the method matching the source's real type runs
 * without a ClassCastException. The methods keep no state of their own between calls; their
 * effects land in source or its members.
 */
package app.callback;

import android.database.Cursor;
import android.util.Log;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import deferred.Deferred;
import deferred.ValueProvider;
import encoding.Encoding;
import guard.ExecutionGuard;
import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentProxy;
import reports.TaskUtils;
import store.EventStore;
import upload.Uploader;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class CompletionCallback implements CallbackToFutureAdapter.Resolver, ExecutionGuard.Operation, EventStore.Mapper, Deferred.AvailabilityHandler, Continuation

 {
    public final Object source;

    public CompletionCallback(final Object source) {
        this.source = source;
    }

    // Groups the cursor rows by the id in the first column
    @Override
    public final Object apply(final Object o) {
        final Map source = (Map)this.source;
        final Cursor cursor = (Cursor)o;
        final Encoding encoding = EventStore.ENCODING;
        // Each row adds its (column 1, column 2) pair to the set for its id, creating the set the
        // first time an id appears. For example, rows (5, a, x) and (5, b, y) give map entry 5
        // holding two KeyValues. The cursor is read from its current position onward and is not
        // closed here, and null is returned because the result is the filled map.
        while (cursor.moveToNext()) {
            final long id = cursor.getLong(0);
            Set<EventStore.KeyValue> value;
            if ((value = (Set<EventStore.KeyValue>)source.get(id)) == null) {
                value = new HashSet<EventStore.KeyValue>();
                source.put(id, value);
            }
            value.add(new EventStore.KeyValue(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public void onAvailable(final ValueProvider provider) {
        final NativeComponentProxy proxy = (NativeComponentProxy)this.source;
        Objects.requireNonNull(proxy);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Publishes the provided component through the proxy's holder so later users of the proxy
        // see it.
        proxy.component.set((NativeComponent)provider.get());
    }

    @Override
    public final Object execute() {
        ((Uploader)this.source).tracker.reset();
        return null;
    }

    @Override
    public final Object then(final Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.source;
        final ExecutorService executor = TaskUtils.EXECUTOR;
        // Mirrors the task's outcome into the completion source; trySetResult and trySetException
        // leave an already completed source unchanged instead of throwing.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        }
        else {
            final Exception exception = task.getException();
            // A failed task is expected to carry an exception; if it is null, this throws
            // NullPointerException and the source is left incomplete.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.f((Camera2CameraControl)this.source, completer);
    }
}
