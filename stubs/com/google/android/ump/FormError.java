// Stand-in for UMP's FormError (not served).
package com.google.android.ump;

public class FormError {
}
