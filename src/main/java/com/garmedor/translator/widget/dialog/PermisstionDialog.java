/*
 * Guides the user through two grants in turn: permission to draw over other apps, then enabling
 * the app's AccessService accessibility service. The single button asks for whichever grant is
 * still missing. If the overlay permission is granted, or the SDK is 22 or lower, it opens the
 * accessibility settings, but only when the service is not already in the enabled list. onResume
 * refreshes the overlay icon each time the user returns. initViews registers the result launcher
 * that the button uses to open the overlay settings.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.activity.guide.PermissionGuideActivity;
import com.garmedor.translator.base.BaseDialog;

import util.Logger;

public class PermisstionDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permisstion;
    }
    @Bind(R.id.iv_permissions_overlay)
    public ImageView iv_permissions_overlay;

    @Override
    public void initViews(View bindView) {
        // The overlay state is not taken from this result; onResume checks it again when the
        // dialog comes back into view.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                result.getData();
                result.getResultCode();
            }
        });
    }

    public ActivityResultLauncher<Intent> resultLauncher;

    @OnClick(R.id.btn_permission) public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_permission:
                // SDK 23 and up, where Settings.canDrawOverlays exists and overlay access is a
                // user setting. On 22 and lower the button goes straight to the accessibility
                // check.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !Settings.canDrawOverlays(getContext())){
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION , Uri.parse("package:" + getContext().getPackageName()));
                    resultLauncher.launch(intent);
                    // On SDK 29 and up, a guide screen is also started on top of the overlay
                    // settings.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                        startActivity(new Intent(getContext().getApplicationContext(), PermissionGuideActivity.class));
                    }
                } else {
                    // Open the accessibility settings unless AccessService is already enabled
                    Context mContext = getContext();
                    boolean accessibilityFound = false;
                    final String service = "com.garmedor.translator.service.AccessService";
                    Logger.debug("service:" + service);
                    // Stays 0 when the setting is missing, which the check below treats as
                    // disabled.
                    int accessibilityEnabled = 0;
                    try {
                        accessibilityEnabled = Settings.Secure.getInt(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
                        Logger.debug("accessibilityEnabled = " + accessibilityEnabled);
                    } catch (Settings.SettingNotFoundException e) {
                        String errorMessage = "Error finding setting, default accessibility to not found: " + e.getMessage();
                        if (4 >= Logger.level) {
                            Logger.info(errorMessage);
                        }
                    }
                    TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

                    // The list of enabled services is searched only when accessibility is switched
                    // on globally (value 1). Otherwise accessibilityFound stays false and the
                    // settings screen opens.
                    if (accessibilityEnabled == 1) {
                        Logger.debug("***ACCESSIBILITY IS ENABLED*** -----------------");
                        // The value is a colon-separated list of package/class entries. A null
                        // value leaves accessibilityFound false.
                        String settingValue = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                        if (settingValue != null) {
                            mStringColonSplitter.setString(settingValue);
                            while (mStringColonSplitter.hasNext()) {
                                String accessibilityService = mStringColonSplitter.next();

                                Logger.debug("-------------- > accessibilityService :: " + accessibilityService + " " + service);
                                // Entries are "package/class", so the class name is matched as a
                                // substring; stops at the first match.
                                if (accessibilityService.contains(service)) {
                                    Logger.debug("We've found the correct setting - accessibility is switched on!");
                                    accessibilityFound = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        Logger.debug("***ACCESSIBILITY IS DISABLED***");
                    }
                    if (!accessibilityFound) {
                        // The boolean result is ignored, so nothing happens if no settings screen
                        // can be opened.
                        gotoAccessibilitySettings(getContext());
                    }
              }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selected means the overlay permission is granted or not needed on this SDK.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !Settings.canDrawOverlays(getContext())){
            iv_permissions_overlay.setSelected(false);
        }else {
            iv_permissions_overlay.setSelected(true);
        }
    }

    /**
     * Opens the system accessibility settings and returns false if no activity handles that
     * intent. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because Android refuses to
     * start an activity from outside a task without it.
     */
    public static boolean gotoAccessibilitySettings(final Context context) {
        final Intent accessibleIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        final boolean boundFromContext = !(context instanceof Activity);
        if (boundFromContext) {
            accessibleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(accessibleIntent);
        } catch (final ActivityNotFoundException anfe) {
            return false;
        }
        return true;
    }
}
