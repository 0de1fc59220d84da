// Stand-in for Play services' obfuscated StrictMode helper c_2 (not served): runs a disk read under a lax policy.
package app.flags.stub;

import android.os.StrictMode;

import java.util.concurrent.Callable;

public final class c_2 {
    public static <T> T a(Callable<T> callable) throws Exception {
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }
}
