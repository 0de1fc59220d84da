/*
 * Hides the soft keyboard through InputMethodManager, either for a given view or for the view that
 * has focus in an activity.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard handling around a request: {@code show} clears the keyboard for the progress spinner.
 */
public class ProgressDialogHelper {
    public static void show(Activity activity) {
        // Nothing happens for a null activity or when no view has focus.
        if (activity != null && activity.getCurrentFocus() != null) {
            hideKeyboard(activity.getCurrentFocus());
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
