/*
 * Checks how RequestBackoff sets nextRetryTime and failureCount from response codes. waitAfter
 * brackets onResponse with two clock reads, so the real wait lies between nextRetryTime minus the
 * later read and nextRetryTime minus the earlier one. assertWait passes when that bracket overlaps
 * the expected range.
 */
package retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequestBackoffTest {

    /** Calls onResponse and returns the bounds {shortest, longest} of the wait it set. */
    static long[] waitAfter(RequestBackoff backoff, int code) {
        long before = System.currentTimeMillis();
        backoff.onResponse(code);
        long after = System.currentTimeMillis();
        // Example: with nextRetryTime 5000, before 1000 and after 1003, the result is {1997,
        // 4000}.
        return new long[]{backoff.nextRetryTime - after, backoff.nextRetryTime - before};
    }

    static void assertWait(long min, long max, long[] bounds) {
        // Fails only when the longest possible wait is below min or the shortest is above max.
        assertTrue("wait " + bounds[1] + " < " + min, bounds[1] >= min);
        assertTrue("wait " + bounds[0] + " > " + max, bounds[0] <= max);
    }

    @Test
    public void waitsPerStatusCode() {
        RequestBackoff backoff = new RequestBackoff();
        assertTrue(backoff.isRequestAllowed());

        // A 400 sets exactly longBackoffMillis and blocks requests.
        assertWait(RequestBackoff.longBackoffMillis, RequestBackoff.longBackoffMillis, waitAfter(backoff, 400));
        assertFalse(backoff.isRequestAllowed());
        // Each of these codes, 401 and 404 included, lifts the block and resets failureCount to 0
        // after a 400.
        for (int ok : new int[]{200, 204, 401, 404}) {
            backoff.onResponse(400);
            backoff.onResponse(ok);
            assertTrue(backoff.isRequestAllowed());
            assertEquals(0, backoff.failureCount);
        }

        // The second failure, a 429, has a range starting higher than the 503 before it, and both
        // count toward failureCount.
        assertWait(2, 1001, waitAfter(backoff, 503));
        assertWait(4, 1003, waitAfter(backoff, 429));
        assertEquals(2, backoff.failureCount);
        // With failureCount forced to 25, a 500 gives exactly maxBackoffMillis.
        backoff.failureCount = 25;
        assertWait(RequestBackoff.maxBackoffMillis, RequestBackoff.maxBackoffMillis, waitAfter(backoff, 500));
        // A 302 gets the same fixed long wait as a 400.
        assertWait(RequestBackoff.longBackoffMillis, RequestBackoff.longBackoffMillis, waitAfter(backoff, 302));
    }
}
