/*
 * Dismiss callback that switches on type; only type 9 does work, resetting the AccessService's
 * record of the last text picked.
 */
package listener;

import com.garmedor.translator.service.AccessService;
import com.garmedor.translator.widget.window.TranslatePopView;

/**
 * A dismiss step, chosen by {@code type}. 9: the point-translate popup closed, so the service
 * forgets the last text and bounds and the same text can be translated again.
 */
public class TranslatePopDismissListener implements TranslatePopView.OnDismissListener {
    /**
     * Cast according to type, so for 9 it must be an AccessService or the cast throws.
     */
    public final Object target;
    public final int type;

    public TranslatePopDismissListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onDismiss() {
        switch (type) {
            case 9: {
                AccessService service = (AccessService) target;
                service.lastText = "";
                // lastBounds is emptied in place rather than replaced, so the service keeps the
                // same object.
                service.lastBounds.setEmpty();
                break;
            }
            // Any other type dismisses without doing anything.
            default:
                break;
        }
    }
}
