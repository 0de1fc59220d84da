/*
 * Handles a dialog click by closing the dialog and, half a second later, running RestartAppTask
 * for the stored activity.
 */
package billing;

import android.app.Activity;
import android.os.Handler;

import app.locale.RestartAppTask;
import app.locale.SystemUtils;
import com.garmedor.translator.billing.BillingManager;
import com.garmedor.translator.widget.dialog.CustomDialog;

/**
 * RestartDialogListener 在对话框点击时关闭对话框，并延迟执行 RestartAppTask。
 */
public class RestartDialogListener implements CustomDialog.OnDialogClickListener {

    private final Activity activity;

    public RestartDialogListener(BillingManager billingManager, Activity activity) {
        this.activity = activity;
    }

    /**
     * The dialog is dismissed before the task is queued; new Handler() binds to the calling
     * thread's Looper, so onClick must run on a thread that has one, such as the UI thread.
     */
    @Override
    public void onClick(CustomDialog dialog) {
        // 关闭对话框。
        dialog.dismiss();

        // 读取该字段，确保 SystemUtils 已初始化。
        int unset = SystemUtils.UNSET;
        // 延迟 500 毫秒后执行 RestartAppTask。
        new Handler().postDelayed(new RestartAppTask(activity), 500L);
    }
}
