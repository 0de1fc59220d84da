/*
 * Walks the user through granting the draw-over-other-apps permission and this app's accessibility
 * service while a bundled video loops. onResume reads the current state into overlayGranted,
 * accessibilityGranted and the two status icons. onClick acts on those flags: it opens overlay
 * settings if that grant is missing, otherwise shows the accessibility dialog. Once both flags are
 * set, it starts FloatingService if not running and closes. The static checks work with any
 * Context.
 */
package com.garmedor.translator.activity.extra;

import all.language.translate.translator.R;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.activity.guide.PermissionGuideActivity;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.service.AccessService;
import com.garmedor.translator.service.FloatingService;
import com.garmedor.translator.widget.dialog.AccessibilityDialog;

import listener.AccessibilityListener;

import util.Logger;

import app.locale.SystemUtils;

public class PermissionActivity extends BaseActivity {

    @Bind(R.id.tv_toobar_title)
    public TextView tv_toobar_title;
    @Bind(R.id.video_view)
    public VideoView video_view;
    @Bind(R.id.iv_permissions_overlay)
    public ImageView iv_permissions_overlay;
    @Bind(R.id.iv_permissions_accessibility)
    public ImageView iv_permissions_accessibility;

    @Bind(R.id.btn_permission)
    public Button btn_permission;

    public boolean overlayGranted = false;
    public boolean accessibilityGranted = false;

    public ActivityResultLauncher<Intent> resultLauncher;

    public int savedPosition = 0;

    /**
     * Returns true only when accessibility is globally on and an enabled service entry contains
     * AccessService's class name; every other case returns false.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Logger.debug("accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            String message = "Error finding setting, default accessibility to not found: " + e.getMessage();
            if (4 >= Logger.level) {
                Logger.error(message);
            }
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Logger.debug("***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();
                    // The setting is a colon-separated list of service components; with two
                    // entries where the second is this app's AccessService, the splitter yields
                    // both, the second matches and true is returned.
                    if (accessibilityService.contains(AccessService.class.getName())) {
                        Logger.debug("We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Logger.debug("***ACCESSIBILITY IS DISABLED***");
        }
        return false;
    }

    /**
     * On API 22 and lower overlays need no runtime grant, and the short-circuit keeps
     * Settings.canDrawOverlays, added in API 23, from being called there; accessibility is
     * required on every version.
     */
    public static boolean hasRequiredPermissions(Context context) {
        return (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 || Settings.canDrawOverlays(context)) &&
                isAccessibilityEnabled(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_permission;
    }


    @Override
    public void initView(View view) {

        tv_toobar_title.setText(R.string.quick_translate);

        // registerForActivityResult throws if called after the activity is started, so the
        // launcher is created here rather than on a click.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                final Intent data = result.getData();
                final int resultCode = result.getResultCode();
            }
        });


        // An android.resource URI for the raw video by package and resource id, reused by the
        // completion listener to replay.
        final String videoUri = "android.resource://" + getPackageName() + "/" + R.raw.wa;
        video_view.setVideoURI(Uri.parse(videoUri));
        video_view.start();

        // Loop the video by restarting it when it ends
        video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                video_view.setVideoPath(videoUri);
                video_view.start();
            }
        });


    }


    @OnClick({R.id.btn_permission, R.id.iv_toobar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_permission:
                // Both flags come from the last onResume, so this branch is reached only after a
                // resume has seen both grants.
                if (overlayGranted && accessibilityGranted) {
                    if (!SystemUtils.isServiceRunning(this, FloatingService.class)) {
                        FloatingService.startFloating(this);
                    }
                    finish();
                    return;
                }

                // Overlay is handled before accessibility: on API 30 with neither granted, the
                // first press opens overlay settings, and only a later press shows the
                // accessibility dialog.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !Settings.canDrawOverlays(this)) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));

                    // resolveActivity guards devices with no screen for this intent, where
                    // launching would throw; the press then does nothing.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        resultLauncher.launch(intent);
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            startActivity(new Intent(getApplicationContext(), PermissionGuideActivity.class));
                        }

                    }
                } else if (!isAccessibilityEnabled(PermissionActivity.this)) {
                    AccessibilityDialog accDialog = new AccessibilityDialog();
                    accDialog.setAccessibilityDialogListener(new AccessibilityListener(this));
                    accDialog.show(PermissionActivity.this, "AccessibilityDialog");
                }
                break;
            case R.id.iv_toobar_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping playback and dropping the completion listener keeps the loop from restarting
        // the video after destruction.
        if (null != video_view) {
            video_view.stopPlayback();
            video_view.setOnCompletionListener(null);
            video_view.setOnPreparedListener(null);
            video_view = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (video_view != null) {
            // The position is saved before pausing so onResume can seek back; on the first resume
            // it is 0, so playback starts at the beginning.
            savedPosition = video_view.getCurrentPosition();
            video_view.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (video_view != null) {
            video_view.seekTo(savedPosition);
            video_view.start();
        }

        // Same version rule as hasRequiredPermissions: on API 22 and lower the overlay counts as
        // granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !Settings.canDrawOverlays(PermissionActivity.this)) {
            iv_permissions_overlay.setSelected(false);
        } else {
            iv_permissions_overlay.setSelected(true);
            overlayGranted = true;
        }

        // Accessibility here is judged by AccessService running, not by the settings list read in
        // isAccessibilityEnabled.
        if (SystemUtils.isServiceRunning(PermissionActivity.this, AccessService.class)) {
            iv_permissions_accessibility.setSelected(true);
            accessibilityGranted = true;
        } else {
            iv_permissions_accessibility.setSelected(false);
        }

        // With both granted the button reads finished, and the next press takes the early branch
        // in onClick.
        if (overlayGranted && accessibilityGranted) {
            btn_permission.setText(R.string.finished);
        }
    }


}
