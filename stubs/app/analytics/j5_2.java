// Stand-in for a serializable memoizing supplier (obfuscated library name): asks its delegate once.
package app.analytics;

import java.io.Serializable;

public class j5_2 implements i5_2, Serializable {
    private final i5_2 delegate;
    private volatile boolean done;
    private Object value;

    public j5_2(i5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object a() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = delegate.a();
                    done = true;
                }
            }
        }
        return value;
    }
}
