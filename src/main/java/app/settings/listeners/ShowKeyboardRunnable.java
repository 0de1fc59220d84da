/*
 * Runnable that opens the soft keyboard for a DeveloperActivity's EditText and moves the cursor to
 * the end of the text already there.
 */
package app.settings.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garmedor.translator.activity.setting.DeveloperActivity;

public class ShowKeyboardRunnable implements Runnable {
    public final DeveloperActivity activity;
    public final EditText input;

    public ShowKeyboardRunnable(DeveloperActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this.input, 0);
        // A selection at the text length puts the cursor at the end: for "abc" it is 3, after the
        // c.
        this.input.setSelection(this.input.getText().length());
    }
}
