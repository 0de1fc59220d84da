// Stand-in for ML Kit's on-device text recognizer (R8 name, not served): b is its model resource
// (Tesseract's language) and c the task runner that runs recognition off the main thread.
package com.google.android.gms.internal.firebase_ml;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a6_2 {
    public final Object b = "eng";
    public final Runner c = new Runner();

    public static class Runner {
        private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

        public <T> Task<T> b(Object resource, Callable<T> callable) {
            return Tasks.call(EXECUTOR, callable);
        }
    }
}
