// Stand-in for ML Kit's recognizer cache key (R8 name, not served): one key per persistence key.
package com.google.android.gms.internal.firebase_ml;

import java.util.Objects;

public final class h6_2 {
    private final String persistenceKey;

    private h6_2(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public static h6_2 a(m5_2 context) {
        return new h6_2(context.a());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h6_2 && Objects.equals(((h6_2) o).persistenceKey, persistenceKey);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(persistenceKey);
    }
}
