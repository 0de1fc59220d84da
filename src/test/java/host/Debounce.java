/*
 * Sets ButterKnife's static enabled flag back to true by reflection.
 */
package host;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * ButterKnife ignores clicks until a posted runnable re-enables them; a test that ends right after
 * a click leaves them ignored for the next test in the same sandbox. Tests call reset() first.
 */
public class Debounce {
    public static void reset() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so null is passed as the instance; a lookup failure is rethrown
            // so the calling test fails at once.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
