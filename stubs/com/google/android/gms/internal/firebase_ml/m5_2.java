// Stand-in for ML Kit's obfuscated context class m5_2 (not served); here only a parameter type.
package com.google.android.gms.internal.firebase_ml;

public class m5_2 {
}
