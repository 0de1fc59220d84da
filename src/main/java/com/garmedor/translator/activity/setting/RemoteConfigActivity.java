/*
 * Lists every remote-config key as a tappable header that expands to show the key's value.
 * initView gathers the keys into a set, so a key found in both sources appears once, and builds a
 * map entry for each key. It then adds a header, a hidden value row and a divider for each entry
 * to ll_remote_config. Rows follow HashMap iteration order, so they are not sorted.
 */
package com.garmedor.translator.activity.setting;

import all.language.translate.translator.R;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.base.BaseActivity;

import e5.b_2;

import f5.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import util.DisplayUtil;

public class RemoteConfigActivity extends BaseActivity {
    @Bind(R.id.tv_toobar_title) public TextView tv_title;
    @Bind(R.id.ll_remote_config) public LinearLayout ll_remote_config;

    @Override
    public void initView(View view) {
        tv_title.setText("Remote-Config");
        b_2 remoteConfig = b_2.b();
        g_2 handler = remoteConfig.g;
        // collect keys from both the activated and the default configs
        Set<String> keys = new HashSet<>();
        keys.addAll(g_2.c(handler.c));
        keys.addAll(g_2.c(handler.d));
        Map<String, y3.b_2> configValueMap = new HashMap<>();
        for (String key : keys) {
            // Per key, handler.c is tried first, then handler.d, and an empty string is used when
            // neither gives a value. Each branch passes its own second argument, 2, 1 or 0.
            String activatedValue = g_2.e(handler.c, key);
            y3.b_2 configValue;
            if (activatedValue != null) {
                handler.a(key, g_2.b(handler.c));
                configValue = new y3.b_2(activatedValue, 2);
            } else {
                String defaultValue = g_2.e(handler.d, key);
                if (defaultValue != null) {
                    configValue = new y3.b_2(defaultValue, 1);
                } else {
                    g_2.f(key, "FirebaseRemoteConfigValue");
                    configValue = new y3.b_2("", 0);
                }
            }
            configValueMap.put(key, configValue);
        }
        for (Map.Entry<String, y3.b_2> entry : configValueMap.entrySet()) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView textView = new TextView(this);
            textView.setText(entry.getKey());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setBackgroundColor(getResources().getColor(R.color.color_base_line));
            linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dp(40.0F)));
            TextView lastTextView = new TextView(this);
            // This padding is in raw pixels, whereas the header height goes through
            // DisplayUtil.dp.
            lastTextView.setPadding(0, 20, 0, 20);
            // The displayed text comes from remoteConfig.c for the key, not from the map entry's
            // value.
            lastTextView.setText(remoteConfig.c(entry.getKey()));
            linearLayout.addView(lastTextView);
            // The value row starts as GONE, so only keys show until a header is tapped.
            lastTextView.setVisibility(View.GONE);
            ll_remote_config.addView(linearLayout);
            View lineView = new View(this);
            lineView.setBackgroundColor(getResources().getColor(R.color.color_base_line));
            // A line one pixel high separates entries.
            ll_remote_config.addView(lineView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

            // Each listener captures its own lastTextView, so a tap toggles only that entry
            // between GONE and VISIBLE.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lastTextView.getVisibility() == View.VISIBLE) {
                        lastTextView.setVisibility(View.GONE);
                    } else {
                        lastTextView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_remote_config;
    }

    /**
     * Only the back arrow is routed here, and it closes the screen.
     */
    @OnClick({R.id.iv_toobar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
