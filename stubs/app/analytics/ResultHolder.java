// Stand-in for the measurement SDK's one-shot result receiver (not served): a bundle handed across threads.
package app.analytics;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ResultHolder {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Bundle result;

    public void set(Bundle bundle) {
        result = bundle;
        done.countDown();
    }

    /** The result, or null when none came within the time. */
    public Bundle await(long millis) {
        try {
            done.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
