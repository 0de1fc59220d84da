// Stand-in for ML Kit's obfuscated overrides class n5_2 (not served); here only a parameter type.
package com.google.android.gms.internal.firebase_ml;

public class n5_2 {
}
