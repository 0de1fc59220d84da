/*
 * Static device helpers. isSpecialMcc tests the configured mobile country code, or a stored
 * fallback, against two fixed codes. isServiceRunning looks for a class name among running
 * services, and shareText opens a chooser for plain text. isServiceRunning and shareText print any
 * exception and return false or do nothing.
 */
package app.locale;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garmedor.translator.AppApplication;

import util.PreferenceUtil;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 系统相关方法类
 */
public class SystemUtils {

    /**
     * Being assigned in the static block makes it a blank final, not a compile-time constant, so
     * it cannot serve as a switch case label.
     */
    public static final int UNSET;

    static {
        UNSET = 0;
        // This list of mobile country codes is built but never kept.
        new ArrayList<Integer>() {
            {
                add(202);
                add(204);
                add(206);
                add(208);
                add(214);
                add(216);
                add(219);
                add(222);
                add(226);
                add(230);
                add(231);
                add(232);
                add(234);
                add(235);
                add(238);
                add(240);
                add(244);
                add(246);
                add(247);
                add(248);
                add(260);
                add(262);
                add(268);
                add(270);
                add(272);
                add(278);
                add(280);
                add(284);
                add(293);
                add(294);
            }
        };
    }

    public static boolean isSpecialMcc() {
        ArrayList<Integer> specialMcc = new ArrayList<>();
        specialMcc.add(603);
        specialMcc.add(410);
        boolean isSpecial = false;
        int mcc = AppApplication.getContext().getResources().getConfiguration().mcc;

        // Fall back to a stored country code when the configuration has none.
        if (mcc == 0) {
            String customMccInPreference = PreferenceUtil.getString("country_custom_key", "");
            // An unparsable stored value leaves mcc at 0, which is never in the list, so the
            // answer is false. A stored number equal to one of the two codes gives true.
            if (!TextUtils.isEmpty(customMccInPreference)) {
                mcc = 0;
                try {
                    mcc = Integer.parseInt(customMccInPreference);
                } catch (Exception e) {
                    // Ignore
                }
            }
            // This event fires whenever the configuration lacks a code, even if the stored
            // fallback supplied one. It records the default locale's country in upper case.
            Analytics.logEvent("mcc_error", Locale.getDefault().getCountry().toUpperCase());
        }

        if (specialMcc.contains(mcc)) {
            isSpecial = true;
        }
        return isSpecial;
    }

    /**
     * 服务是否在运行
     */
    public static boolean isServiceRunning(Context context, Class cls) {
        boolean running = false;
        try {
            final java.util.List<ActivityManager.RunningServiceInfo> serviceList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
            for (int i = 0; i < serviceList.size(); i++) {
                // Only the class name is compared, not the owning app's package; any exception is
                // printed and the result stays false.
                if (serviceList.get(i).service.getClassName().equals(cls.getName())) {
                    running = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return running;
    }


    /**
     * 分享文本
     */
    public static void shareText(Context context, String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.setType("text/plain");
            // The chooser is given an empty title.
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
