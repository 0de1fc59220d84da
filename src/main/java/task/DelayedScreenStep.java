/*
 * Runnable posted with a delay that switches on type and casts target to the screen that type
 * needs: InputActivity for 6, FloatingPopView for 7.
 */
package task;

import android.text.TextUtils;
import android.view.View;

import com.garmedor.translator.activity.InputActivity;
import com.garmedor.translator.widget.window.FloatingPopView;

import util.ActivityUtils;
import util.ClipboardUtil;
import util.PreferenceUtil;

/**
 * A delayed step of a screen, chosen by {@code type}. 6: the input screen offers clipboard text
 * that differs from the last one it offered ({@code input_paste_text}) in its paste banner. 7: the
 * floating bubble takes taps again after docking.
 */
public class DelayedScreenStep implements Runnable {
    public final Object target;
    public final int type;

    public DelayedScreenStep(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 6: {
                InputActivity activity = (InputActivity) target;
                // The clipboard is read when the step runs, not when it was scheduled.
                String text = ClipboardUtil.getText();
                // The screen may have finished during the delay, so it is checked first;
                // input_paste_text is only read here, and text equal to it is not offered again.
                if (ActivityUtils.isAlive(activity) && !TextUtils.isEmpty(text)
                        && !text.equals(PreferenceUtil.getString("input_paste_text", ""))) {
                    activity.tv_CopyContent.setText(text);
                    activity.rl_CopyContent.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 7:
                ((FloatingPopView) target).menuEnabled = true;
                break;
            // Other types do nothing.
            default:
                break;
        }
    }
}
