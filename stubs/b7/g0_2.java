// Stand-in for kotlinx debug settings (obfuscated library name): a turns coroutine ids on, c counts them.
package b7;

import java.util.concurrent.atomic.AtomicLong;

public final class g0_2 {
    public static boolean a = false;
    public static final AtomicLong c = new AtomicLong();
}
