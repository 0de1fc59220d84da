// Stand-in for ML Kit's cloud feature type (R8 name, not served).
package com.google.android.gms.internal.firebase_ml;

public enum h4_2 {
    CLOUD_DOCUMENT_TEXT_DETECT, CLOUD_TEXT_DETECT
}
