/*
 * Shows a dialog, described by a JSON string, that promotes another app package when run on a live
 * context. It reads force, isClose, package, message and icon. It skips the app's own package, and
 * any package whose close flag is already stored unless force is set, then builds the dialog from
 * a layout. Both the OK button and the close icon store that flag; OK also opens the package.
 */
package app.update.dialog;

import all.language.translate.translator.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import links.AppLinks;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garmedor.translator.widget.dialog.CustomDialog;

import util.ActivityUtils;
import helper.ImageLoader;
import util.PreferenceUtil;

import app.util.AppUtils;

public class ShowUpdateDialogTask implements Runnable {

    public final Context context;

    public final String jsonData;

    public ShowUpdateDialogTask(Context context, String jsonData) {
        this.context = context;
        this.jsonData = jsonData;
    }


    @Override
    public void run() {
        // If the context is no longer alive, the task does nothing.
        if (ActivityUtils.isAlive(context)) {
            try {
                JSONObject jsonObject = JSON.parseObject(jsonData);
                // getBooleanValue yields false when a key is absent, so a missing force or isClose
                // counts as false.
                boolean forceUpdate = jsonObject.getBooleanValue("force");
                boolean isClose = jsonObject.getBooleanValue("isClose");
                String packageName = jsonObject.getString("package");
                String message = jsonObject.getString("message");
                String icon = jsonObject.getString("icon");
                // A null package throws here and is printed by the catch, so no dialog is shown.
                if (packageName.equals(context.getPackageName())) {
                    return;
                }
                if ((!TextUtils.isEmpty(packageName))) {
                    final String closeKey = "new_app_close_" + packageName;
                    // Once the flag is stored for a package, its dialog stays hidden unless force
                    // is true; a forced offer appears on every run.
                    if (PreferenceUtil.getBoolean(closeKey)) {
                        if (!forceUpdate) {
                            return;
                        }
                    }
                    final View contentView = AppUtils.inflate(R.layout.dialog_update_view);
                    // When isClose is true the close icon is hidden, and since the dialog is not
                    // cancelable, OK is the only way out.
                    if (isClose) {
                        contentView.findViewById(R.id.iv_close).setVisibility(View.GONE);
                    }
                    TextView messageTv = contentView.findViewById(R.id.tv_dialog_message);
                    final ImageView imageView = contentView.findViewById(R.id.iv_dialog_icon);
                    // An empty message or icon leaves the layout's defaults in place.
                    if (!TextUtils.isEmpty(message)) {
                        messageTv.setText(message);
                    }
                    if (!TextUtils.isEmpty(icon)) {
                        ImageLoader.load(imageView, icon);
                    }
                    final CustomDialog dialog = new CustomDialog.Builder(context)
                            .setView(contentView)
                            .setPositiveButton(R.string.base_ok, new CustomDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(CustomDialog dialog) {
                                    // The flag is stored before dismissing. The package opens only
                                    // if the context is still alive at click time.
                                    PreferenceUtil.put(closeKey, Boolean.TRUE);
                                    dialog.forceDismiss();
                                    if (ActivityUtils.isAlive(context)) {
                                        AppLinks.openPackage(context, packageName);
                                    }
                                }
                            })
                            .setCancelable(false)
                            .create();
                    contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.forceDismiss();
                            PreferenceUtil.put(closeKey, Boolean.TRUE);
                        }
                    });
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
