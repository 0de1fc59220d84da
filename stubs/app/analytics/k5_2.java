// Stand-in for Guava's obfuscated memoizing supplier k5_2: asks its delegate once, then drops it.
package app.analytics;

public final class k5_2 implements i5_2 {
    private volatile Clock delegate;
    private Object value;

    public k5_2(Clock delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object now() {
        if (delegate != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.now();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
