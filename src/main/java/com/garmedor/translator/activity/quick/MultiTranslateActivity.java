/*
 * Translates every text node collected from the screen. Each node in a static list of
 * accessibility nodes becomes a white box at its screen position, holding a hidden text view and a
 * spinner. Each box sends its own HTTP request, tagged with the activity. Responses move to the UI
 * thread and swap the spinner for the translation or an error, and onDestroy cancels whatever is
 * still pending.
 */
package com.garmedor.translator.activity.quick;

import all.language.translate.translator.R;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.translator.ui.RetryClickListener;
import app.translator.ui.ShowErrorRunnable;
import app.translator.ui.ShowTranslationRunnable;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.LanguageItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import network.HttpRequest;
import network.HttpRequestQueue;
import settings.LanguageSettings;
import util.DisplayUtil;

/**
 * Whole-screen translation: one box over each collected text node, showing its translation, or
 * the error that a tap retries.
 */
public class MultiTranslateActivity extends BaseActivity {
    /**
     * Static and read only in initView, so it must be filled before this activity starts; it is
     * not cleared here.
     */
    public static ArrayList<AccessibilityNodeInfo> accessibilityNodes = new ArrayList<>();

    public FrameLayout rootView;

    @Override
    public int getLayoutId() {
        return R.layout.act_multi_translate;
    }

    @Override
    public void initView(View root) {
        rootView = findViewById(R.id.fl_multi_root);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // A tap on the backdrop outside every box, like the close button, finishes the screen.
        rootView.setOnClickListener(close);
        findViewById(R.id.multi_close).setOnClickListener(close);
        // One Rect serves every node, since getBoundsInScreen overwrites it on each call.
        Rect bounds = new Rect();
        int statusBar = DisplayUtil.getStatusBarHeight();
        for (AccessibilityNodeInfo node : accessibilityNodes) {
            if (node.getText() == null) {
                continue;
            }
            node.getBoundsInScreen(bounds);
            FrameLayout container = new FrameLayout(this);
            container.setBackgroundColor(Color.WHITE);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(bounds.width(), FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = bounds.left;
            // The bounds are screen coordinates and the margins are relative to rootView, which
            // this treats as starting below the status bar. For example, a node at top 300 with a
            // 72 px bar gets a top margin of 228.
            lp.topMargin = bounds.top - statusBar;
            container.setMinimumHeight(bounds.height());
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_222222));
            textView.setVisibility(View.GONE);
            ProgressBar bar = new ProgressBar(this);
            container.addView(textView);
            // Child order matters: loadTranslation reads index 0 as the TextView and index 1 as
            // the ProgressBar. The spinner is a square whose sides equal the node's height.
            container.addView(bar, new FrameLayout.LayoutParams(bounds.height(), bounds.height(), Gravity.CENTER));
            rootView.addView(container, lp);
            loadTranslation(container, node.getText().toString());
        }
    }

    /** Translates {@code query} into the container's text view; a failure offers a retry. */
    public void loadTranslation(final FrameLayout container, final String query) {
        final TextView textView = (TextView) container.getChildAt(0);
        final ProgressBar bar = (ProgressBar) container.getChildAt(1);
        // The retry listener sits on the text view, which stays hidden until a result or an error
        // makes it visible.
        textView.setOnClickListener(new RetryClickListener(this, textView, bar, container, query));
        LanguageItem from = LanguageSettings.getSourceLanguage();
        LanguageItem to = LanguageSettings.getTargetLanguage();
        HttpRequest request = new HttpRequest();
        try {
            request.url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + from.code + "&tl=" + to.code
                    + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + URLEncoder.encode(query.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return;
        }
        request.headers = new HashMap<>();
        request.headers.put("User-Agent", "Mozilla/5.0");
        // Tagging each request with the activity lets onDestroy cancel everything this screen
        // started with a single call.
        request.tag = this;
        request.listener = new HttpRequest.HttpResponseListener() {
            @Override
            public void onResponse(boolean success, String result) {
                // Both outcomes go through runOnUiThread, so the views are only touched on the UI
                // thread.
                runOnUiThread(success ? new ShowTranslationRunnable(MultiTranslateActivity.this, bar, result, textView)
                        : new ShowErrorRunnable(MultiTranslateActivity.this, bar, textView));
            }
        };
        HttpRequestQueue.getInstance().add(request);
    }

    @Override
    protected void onDestroy() {
        HttpRequestQueue.getInstance().cancelAll(this);
        super.onDestroy();
    }
}
