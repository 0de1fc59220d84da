// Stand-in for ML Kit's MlKitContext (R8 name, not served): named by its app's persistence key.
package com.google.android.gms.internal.firebase_ml;

public class m5_2 {
    private final String persistenceKey;

    public m5_2(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String a() {
        return persistenceKey;
    }
}
