// Stand-in for ML Kit's cloud image request (R8 name, not served).
package com.google.android.gms.internal.firebase_ml;

import java.util.List;

public class x5_2 {
    public final byte[] image;
    public final Float scale;
    public final List features;
    public final Object options;

    public x5_2(byte[] image, Float scale, List features, Object options) {
        this.image = image;
        this.scale = scale;
        this.features = features;
        this.options = options;
    }
}
