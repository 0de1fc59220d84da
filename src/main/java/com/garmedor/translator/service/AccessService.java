/*
 * Accessibility service that lets the floating translator read text from other apps' windows.
 * onAccessibilityEvent keeps rootNode pointing at the active window's root and records the
 * foreground package, while AdEvents from the event bus drive the work. Type 11 carries a touch
 * point: translateTextAt walks the tree to the leaf under it, shows a TranslatePopView and starts
 * a translation request. Type 12 gathers positioned text leaves with collectTextNodes and hands
 * them to MultiTranslateActivity after one second. The service joins the bus in onCreate, leaves
 * it in onDestroy, and starts or stops FloatingService as it connects or unbinds.
 */
package com.garmedor.translator.service;

import all.language.translate.translator.R;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import listener.TranslatePopDismissListener;

import analytics.Analytics;

import app.locale.ReviewPrompter;
import app.locale.SystemUtils;

import com.garmedor.translator.AppApplication;
import com.garmedor.translator.activity.extra.PermissionActivity;
import com.garmedor.translator.activity.quick.MultiTranslateActivity;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.widget.XXToast;
import com.garmedor.translator.widget.window.ScanPopView;
import com.garmedor.translator.widget.window.TranslatePopView;
import com.studio.event.CustomEventBus;

import util.DisplayUtil;
import util.Logger;

import settings.LanguageSettings;

import event.AdEvent;

import listener.AccessTranslateListener;

import org.greenrobot.eventbus.Subscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public class AccessService extends AccessibilityService {
    /**
     * Latest window root, read by both AdEvent branches, so a touch or scan works on whatever tree
     * the last qualifying event or the fallback captured; it stays null while no active window
     * root is available.
     */
    public AccessibilityNodeInfo rootNode;
    /**
     * Captured once when the service object is built and added to the touch y before it is
     * compared with screen bounds, so a touch at y=100 with a 24px bar is tested as y=124.
     */
    public int statusBarHeight = DisplayUtil.getStatusBarHeight();
    /**
     * Scratch rectangle reused by both tree walks for each leaf's screen bounds, so the walks must
     * not run at the same time.
     */
    public final Rect nodeBounds = new Rect();
    /**
     * Bounds of the last non-empty leaf found under a touch; the type-11 branch ignores any new
     * touch inside it, so repeated taps on the same word do not translate again.
     */
    public final Rect lastBounds = new Rect();
    /**
     * Text last sent for translation; a leaf with equal text is skipped even when it sits
     * elsewhere on screen.
     */
    public String  lastText = "";
    public TranslatePopView translatePopView;
    /**
     * Package of the last qualifying event, logged with each floating translation.
     */
    public CharSequence foregroundPackage;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        event.getClassName();
        try {
            // Only events from other apps count: the system UI and this app's own windows are
            // excluded, and the source node must exist and have at least one child.
            if (event.getPackageName() != null
                    && !TextUtils.equals(event.getPackageName(), "com.android.systemui")
                    && !TextUtils.equals(event.getPackageName(), getPackageName())
                    && event.getSource() != null) {
                if (event.getSource().getChildCount() >= 1 ) {
                    // When the floating button service is not running, this return also skips the
                    // null fallback below, so rootNode keeps its previous value.
                    if (!SystemUtils.isServiceRunning(this,FloatingService.class)){
                        return;
                    }
                    rootNode = getRootInActiveWindow();
                    foregroundPackage = event.getPackageName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // fall back to the active window's root when none was taken from an event
        if (rootNode == null) {
            rootNode = getRootInActiveWindow();
        }
    }

    /**
     * Depth-first search for leaves whose screen bounds contain (x, y); non-leaf nodes only
     * recurse into their non-null children. Each matching leaf with non-empty text is shown and
     * translated, so overlapping leaves with different text each trigger a request.
     */
    public final void translateTextAt(AccessibilityNodeInfo rootNode, int x, int y) {
        if (rootNode == null) {
            return;
        }
        if (rootNode.getChildCount() == 0) {
            rootNode.getBoundsInScreen(nodeBounds);
            if (nodeBounds.contains(x, y)) {
                int x1 = nodeBounds.left;
                // The pop view gets the leaf's top minus the status bar height; a top of 300 with
                // a 24px bar becomes 276.
                int y1 = nodeBounds.top - DisplayUtil.getStatusBarHeight();
                int width = nodeBounds.width();
                int height = nodeBounds.height();
                String value = "";
                if (rootNode.getText()!=null){
                    value = rootNode.getText().toString();
                }
                if (!TextUtils.isEmpty(value)){

                    // Recorded before the duplicate check, so even a repeated text updates the
                    // area later touches are filtered against.
                    rootNode.getBoundsInScreen(lastBounds);
                    if (lastText.equals(value)){
                        return;
                    }
                    if (translatePopView == null) {
                        translatePopView = new TranslatePopView(getApplicationContext());
                        translatePopView.setOnDismissListener(new TranslatePopDismissListener(this, 9));
                    }
                    // Set before the request is sent, so another touch on the same text while the
                    // first request runs is dropped.
                    lastText = value ;
                    translatePopView.showTranslateView(value, x1, y1, width, height);

                    if (!TextUtils.isEmpty(foregroundPackage)){
                        Analytics.logEventValue("float_trans_app",foregroundPackage.toString());
                    }

                    // A fresh ReviewPrompter per touch with autoDetect and showProgress off; its
                    // result goes to an AccessTranslateListener bound to this service.
                    ReviewPrompter translator = new ReviewPrompter();
                    translator.autoDetect = false;
                    translator.showProgress = false;
                    translator.setOnTranslateListener(new AccessTranslateListener(this));
                    LanguageItem from = LanguageSettings.getSourceLanguage();
                    LanguageItem to = LanguageSettings.getTargetLanguage();

                    String msg = value;

                    if (!TextUtils.isEmpty(msg)) {
                        translator.text = msg;
                        translator.languageFrom = from;
                        translator.languageTo = to;

                        try {
                            // The trimmed text is URL-encoded as UTF-8 and sent as the q parameter
                            // of a Google Translate request together with the source and target
                            // codes; UTF-8 is always supported in Java, so the catch only logs.
                            String query = URLEncoder.encode(msg.trim(), "UTF-8");
                            String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl="
                                    + from.code + "&tl=" + to.code + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + query;
                            translator.fetch(url);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // The pair is saved after the request is started, whether or not encoding
                        // succeeded.
                        LanguageSettings.saveLanguagePair(from, to);
                    } else {
                        XXToast.showToast(R.string.home_enter_text_prompt);
                    }
                }
            }
        } else {
            for (int i = 0; i < rootNode.getChildCount(); i++) {
                if (rootNode.getChild(i) != null) {
                    translateTextAt(rootNode.getChild(i),x,y);
                }
            }
        }

    }

    /**
     * Adds each leaf with non-empty text whose left edge and status-bar-adjusted top are both
     * above zero; a leaf with top 20 under a 24px bar gives y1 -4 and is left out. The
     * LinkedHashSet keeps depth-first discovery order. rootNode must be non-null.
     */
    public final void collectTextNodes(AccessibilityNodeInfo rootNode, LinkedHashSet<AccessibilityNodeInfo> nodes) {
        if (rootNode.getChildCount() == 0) {
            rootNode.getBoundsInScreen(nodeBounds);
            int x1 = nodeBounds.left;
            int y1 = nodeBounds.top - DisplayUtil.getStatusBarHeight();
            int width = nodeBounds.width();
            int height = nodeBounds.height();
            String value = "";
            if (rootNode.getText() != null) {
                value = rootNode.getText().toString();
            }
            if (!TextUtils.isEmpty(value)) {
                if (x1 >0 && y1>0) {
                    nodes.add(rootNode);
                    Logger.info("value===" + rootNode.getText().toString() + ",,,x===" + x1 + ",,,,y===" + y1);
                }

            }
        } else {
            for (int i = 0; i < rootNode.getChildCount(); i++) {
                if (rootNode.getChild(i) != null) {
                    collectTextNodes(rootNode.getChild(i), nodes);
                }
            }
        }

    }

    @Override
    public void onInterrupt() {
        // Logs a decorated debug line only when Logger.level is 1 or lower.
        if (1 >= Logger.level) {
            Log.d("AccessService",
                    "  \n\u250c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2510\n|   onInterrupt....\n\u251c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2524\n");
        }
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        // The floating button starts only when PermissionActivity reports the required
        // permissions; otherwise the service stays connected without it.
        if (PermissionActivity.hasRequiredPermissions(this)) {
            FloatingService.startFloating(getApplicationContext());
            Analytics.logEvent("float_access_service", null);
        }
    }

    /**
     * Scan overlay, non-null while a scan is pending, which keeps a second type-12 event from
     * showing another one.
     */
    public ScanPopView scanPopView;

    @Override
    public void onCreate() {
        super.onCreate();
        CustomEventBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CustomEventBus.getInstance().unRegister(this);
    }

    @Subscribe
    public void onEvent(AdEvent event) {

        switch (event.type) {
            case 11: { // translate the text at the touched point
                if (event.data instanceof int[]) {
                    // The payload is read as x at index 0 and y at index 1; payloads that are not
                    // int arrays are ignored.
                    final int[] array = (int[]) event.data;
                    final int x = array[0];
                    final int y = array[1] + statusBarHeight;
                    if (!lastBounds.contains(x, y)){
                        translateTextAt(rootNode,array[0], array[1] + statusBarHeight);

                    }


                }
            }
            break;
            case 12: { // scan the screen text for multi translation
                if (scanPopView == null) {
                    scanPopView = new ScanPopView(getApplicationContext());
                    scanPopView.show();
                }
                // Filled synchronously here; the delayed task below only reads the set.
                final LinkedHashSet<AccessibilityNodeInfo> nodes = new LinkedHashSet<>();
                if (rootNode !=null){
                    rootNode.getPackageName();
                }
                if (rootNode != null) {
                    // The walk runs over a copy obtained from rootNode.
                    AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain(rootNode);
                    collectTextNodes(nodeInfo, nodes);
                }

                Logger.info("nodes=" + nodes.size());

                // After one second on the main handler the overlay is hidden and cleared, the
                // nodes are handed over as a list in set order through the static
                // MultiTranslateActivity field, and the activity starts; NEW_TASK is needed
                // because a service has no activity task.
                AppApplication.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scanPopView != null) {
                            scanPopView.hide();
                            scanPopView = null;
                        }
                        MultiTranslateActivity.accessibilityNodes = new ArrayList<>(nodes);
                        Intent intent = new Intent(getApplicationContext(),MultiTranslateActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                },1000);
            }
            break;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding also stops the floating button service started in onServiceConnected.
        FloatingService.stopFloating(getApplicationContext());
        return super.onUnbind(intent);
    }
}
