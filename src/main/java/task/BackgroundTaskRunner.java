/*
 * A single-thread executor plus a main-looper Handler: execute runs doInBackground on the worker,
 * then posts the result to onPostExecute on the main thread.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task's {@code doInBackground} on a worker thread, then its {@code onPostExecute} on the
 * main thread.
 */
public class BackgroundTaskRunner {
    private static final BackgroundTaskRunner INSTANCE = new BackgroundTaskRunner();

    /**
     * One thread: tasks run one at a time in submission order, so a slow task delays every later
     * one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BackgroundTaskRunner getInstance() {
        return INSTANCE;
    }

    public <T> void execute(final BackgroundTask<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If this throws, nothing is posted and onPostExecute is skipped for the task.
                final T result = task.doInBackground();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute(result);
                    }
                });
            }
        });
    }

    public abstract static class BackgroundTask<T> {
        public abstract T doInBackground();

        /**
         * Empty by default, so a task may override only doInBackground.
         */
        public void onPostExecute(T result) {
        }
    }
}
