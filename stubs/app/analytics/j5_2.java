// Stand-in for Guava's obfuscated serializable memoizing supplier j5_2: asks its delegate once.
package app.analytics;

import java.io.Serializable;

public final class j5_2 implements i5_2, Serializable {
    private final Clock delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public j5_2(Clock delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object now() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.now();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
