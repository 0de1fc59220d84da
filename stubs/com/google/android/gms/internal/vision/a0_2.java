// Stand-in for Play services' obfuscated flag-value converter a0_2 (not served); here only a parameter type.
package com.google.android.gms.internal.vision;

public interface a0_2 {
}
