/*
 * A runnable that dispatches on type. Only type 4 acts: it casts target to
 * OverlayTranslateActivity and raises the keyboard on its input field. Other types do nothing.
 */
package keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.garmedor.translator.activity.overlay.OverlayTranslateActivity;

/**
 * A delayed step of a screen, chosen by {@code type}. 4: the overlay screen focuses its input and
 * opens the keyboard with the cursor at the end.
 */
public class OverlayKeyboardRunnable implements Runnable {
    public final Object target;
    public final int type;

    public OverlayKeyboardRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 4: {
                // For type 4, target must be an OverlayTranslateActivity, or the cast throws.
                OverlayTranslateActivity activity = (OverlayTranslateActivity) target;
                // The keyboard is requested only once focus is granted. A null field or refused
                // focus leaves everything as it was, and the cursor is moved to the end only after
                // the keyboard request.
                if (activity.input_edit != null && activity.input_edit.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(activity.input_edit, 0);
                    activity.input_edit.setSelection(activity.input_edit.length());
                }
                break;
            }
            default:
                break;
        }
    }
}
