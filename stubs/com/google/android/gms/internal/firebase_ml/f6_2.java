// Stand-in for ML Kit's cloud text recognizer (R8 name, not served); there is no cloud service here,
// so its requests fail.
package com.google.android.gms.internal.firebase_ml;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import errors.OcrException;

public class f6_2 {
    public Object b;
    public Object c;
    public final Sender d = new Sender();
    public Object f;
    public m5_2 g;
    public final Options h = new Options();

    public static class Sender {
        public Task b(Object resource, x5_2 request) {
            return Tasks.forException(new OcrException("Cloud text recognition is not available", 14));
        }
    }

    public static class Options {
        public int a = 1;
    }
}
