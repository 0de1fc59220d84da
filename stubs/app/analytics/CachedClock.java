// Stand-in for Guava's Suppliers.ofInstance under its renamed name: always hands back one instance.
package app.analytics;

import java.io.Serializable;

public final class CachedClock implements i5_2, Serializable {
    private final Object instance;

    public CachedClock(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object a() {
        return instance;
    }
}
