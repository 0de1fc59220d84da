// Stand-in for Play services' Phenotype content-URI helper (not served).
package app.analytics;

import android.net.Uri;

public final class UriFactory {
    public static Uri create(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
