/*
 * Display transformation for the developer screen's country-code field that maps lowercase ASCII
 * letters to uppercase.
 */
package listeners;

import android.text.method.ReplacementTransformationMethod;

import com.garmedor.translator.activity.setting.DeveloperActivity;

/**
 * Shows the country code being typed in upper case.
 */
public class CountryCodeTransformationMethod extends ReplacementTransformationMethod {
    /**
     * The two arrays pair by index: each character found in getOriginal is shown as the one at the
     * same index in getReplacement, while the stored text keeps its case.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    public CountryCodeTransformationMethod(DeveloperActivity activity) {
    }

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
