/*
 * Static helper that shows a custom toast at the bottom centre, 84dp up, with the given text or
 * string resource inside an inflated toast layout. It uses the context held by AppContextHolder
 * and does nothing when that context is null or the text is empty.
 */
package com.garmedor.translator.widget;

import all.language.translate.translator.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;

import util.DisplayUtil;

import appcontext.AppContextHolder;

public class XXToast {
    /**
     * The id is resolved first, so a resource with empty text also shows nothing.
     */
    public static void showToast(int id) {
        showToastView(AppUtils.getString(id));
    }

    public static void showToast(String strings) {
        showToastView(strings);
    }

    public static void showToastView(String strings) {

        // global context
        Context context = AppContextHolder.getInstance().context;
        if (context == null || TextUtils.isEmpty(strings)) {
            return;
        }

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.dp(84.0F));

        View toastView = AppUtils.inflate(R.layout.toast_custom_view);
        TextView textView = toastView.findViewById(R.id.tv_custom_toast);
        textView.setText(strings);

        toast.setView(toastView);
        toast.show();
    }
}
