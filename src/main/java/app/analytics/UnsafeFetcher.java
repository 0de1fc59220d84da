/*
 * Finds the Unsafe instance by scanning Unsafe's declared fields. It makes each field accessible
 * and returns the first value that is an Unsafe, or null if none is. run exposes this search as a
 * PrivilegedExceptionAction.
 */
package app.analytics;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {

    public static final Unsafe fetchUnsafe() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return fetchUnsafe();
    }
}
