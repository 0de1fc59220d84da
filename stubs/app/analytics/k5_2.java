// Stand-in for a plain memoizing supplier (obfuscated library name): asks its delegate once.
package app.analytics;

public class k5_2 implements i5_2 {
    private final i5_2 delegate;
    private volatile boolean done;
    private Object value;

    public k5_2(i5_2 delegate) {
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
