/*
 * A runnable that asks for focus on the input activity's query field and shows the soft keyboard
 * only if focus was granted.
 */
package keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.garmedor.translator.activity.InputActivity;

/**
 * Focuses the input screen's text field and opens the keyboard on it.
 */
public class ShowKeyboardRunnable implements Runnable {
    public final InputActivity activity;

    public ShowKeyboardRunnable(InputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null field or refused focus makes the run a no-op. Unlike the overlay variant, this
        // one leaves the cursor where it is.
        if (activity.et_querytext != null && activity.et_querytext.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.et_querytext, 0);
        }
    }
}
