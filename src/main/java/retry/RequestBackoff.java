/*
 * Tracks consecutive failed requests and the earliest time another request may be made, reading
 * the clock from TimeSource. Callers check isRequestAllowed before a request and report each HTTP
 * status to onResponse, which resets or extends the wait. Both methods are synchronized on the
 * instance.
 */
package retry;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;

import timing.TimeSource;

public class RequestBackoff {

  public static final long longBackoffMillis = TimeUnit.HOURS.toMillis(24L);
  public static final long maxBackoffMillis = TimeUnit.MINUTES.toMillis(30L);

  /**
   * The number of requests that have failed in a row.
   */
  @GuardedBy("this")
  public int failureCount;

  /**
   * The time after which we are allowed to request again.
   */
  @GuardedBy("this")
  public long nextRetryTime;

  public final TimeSource clock;

  public RequestBackoff() {
    this.clock = TimeSource.getInstance();
  }

  public synchronized boolean isRequestAllowed() {
    // With no failures a request is always allowed; otherwise it is allowed only once the clock
    // has passed nextRetryTime.
    return failureCount == 0 || clock.currentTimeMillis() > nextRetryTime;
  }

  /**
   * Updates interval based on the http status code. Successful requests (2xx) as well as 401 and
   * 404 reset the required backoff. Transient errors (429 and 5xx) increase the required backoff by
   * a multiple of 2, plus random jitter. Additional transient errors after the max has been reached
   * will not increase the backoff. All other codes set the required backoff to
   * {@link #longBackoffMillis}.
   *
   * @param code Http code returned by the server.
   */
  public synchronized void onResponse(int code) {
    boolean success = (code >= 200 && code < 300) || code == 401 || code == 404;

    if (success) {
      synchronized (this) {
        failureCount = 0;
      }
      return;
    }

    // Every failure code raises failureCount, including non-transient ones.
    failureCount++;

    long backoffMillis;
    synchronized (this) {
      // Detect transient errors (429 means we should slow down, 5xx is standard server error)
      boolean transientError = code == 429 || (code >= 500 && code < 600);
      if (transientError) {
        // Exponential backoff with a base of 2, plus up to one second of random jitter.
        backoffMillis = (long) (Math.pow(2, failureCount) + (long) (Math.random() * 1000));
        backoffMillis = Math.min(backoffMillis, maxBackoffMillis);
      } else {
        // Other codes, such as 400 or 403, block requests for 24 hours.
        backoffMillis = longBackoffMillis;
      }
    }

    // A success only zeroes failureCount and leaves nextRetryTime unchanged; isRequestAllowed
    // ignores nextRetryTime while failureCount is 0.
    nextRetryTime = clock.currentTimeMillis() + backoffMillis;
  }
}
