/*
 * A click handler that force-dismisses the CustomDialog it was built with, whichever view it is
 * attached to.
 */
package app.update.dialog;

import android.view.View;

import com.garmedor.translator.widget.dialog.CustomDialog;

public class DialogDismissClickListener implements View.OnClickListener {
    public final CustomDialog dialog;

    public DialogDismissClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.forceDismiss();
    }
}
