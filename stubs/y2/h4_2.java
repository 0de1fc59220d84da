// Stand-in for Firebase's resource-package helper (obfuscated library name).
package y2;

import android.content.Context;

public final class h4_2 {
    public static String a(Context context) {
        return context.getPackageName();
    }
}
