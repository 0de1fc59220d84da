/*
 * The main screen. On creation it starts text-to-speech, places a TranslateFragment in the root
 * container, wires six tab and menu views to one click handler, ties billing to its lifecycle and
 * preloads the exit ad. On back it routes to a rating dialog, an exit dialog or the exit screen,
 * depending on saved state and subscription.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import adcache.AdCache;

import app.update.dialog.ShowUpdateDialogTask;

import com.garmedor.translator.AppApplication;
import com.garmedor.translator.activity.conversation.ConversationActivity;
import com.garmedor.translator.activity.setting.SettingActivity;
import com.garmedor.translator.activity.camera.CameraActivity;
import com.garmedor.translator.activity.extra.PermissionActivity;
import com.garmedor.translator.activity.history.BookmarkActivity;
import com.garmedor.translator.activity.history.HistoryActivity;
import com.garmedor.translator.activity.translate.TranslateFragment;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.billing.BillingManager;
import com.garmedor.translator.widget.dialog.ExitDialog;
import com.garmedor.translator.widget.dialog.RateUsDialog;

import config.RemoteConfig;

import util.PreferenceUtil;

/**
 * The main screen: hosts the translation fragment and opens the app's other screens.
 */
public class TranslateActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.act_translate;
    }

    @Override
    public void initView(View root) {
        initTextToSpeech();
        // replace removes any fragment already in fl_root_view, so only one TranslateFragment is
        // shown there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_root_view, new TranslateFragment()).commit();
        // Each id here needs a matching case in onClick. An id that the layout lacks makes
        // findViewById return null, and the call fails here.
        for (int id : new int[]{R.id.tab_conversation, R.id.tab_camera, R.id.iv_toolbar_history, R.id.tab_bookmarks, R.id.ll_menu_setting, R.id.ll_quick_translate}) {
            findViewById(id).setOnClickListener(this);
        }
        // The billing manager observes this activity's lifecycle and gets its callbacks without
        // explicit calls from this class.
        getLifecycle().addObserver(BillingManager.getInstance(getApplication()));
        // Runs on every creation, but preload returns early once a holder exists or the user is
        // subscribed.
        AdCache.preload(this);
        // Cross-promotion: a JSON payload from remote config, empty by default.
        String promotion = RemoteConfig.getInstance().getString("cross_promotion");
        if (!TextUtils.isEmpty(promotion)) {
            // Posted to the main handler, so the dialog task runs after initView has returned
            // rather than during setup.
            AppApplication.mainHandler.post(new ShowUpdateDialogTask(this, promotion));
        }
    }

    /** Back asks for a rating until the user has rated, then asks to exit: with the exit ad for non-subscribers. */
    @Override
    public void onBackPressed() {
        if (!PreferenceUtil.getBoolean("rate_us")) {
            new RateUsDialog().show(this, "RateUsDialog");
        } else if (BillingManager.isSubscribed()) {
            new ExitDialog().show(this, "ExitDialog");
        } else {
            // Non-subscribers get a separate ExitActivity instead of a dialog; this activity is
            // not finished here.
            startActivity(new Intent(this, ExitActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_conversation: startActivity(new Intent(this, ConversationActivity.class)); break;
            case R.id.ll_menu_setting: startActivity(new Intent(this, SettingActivity.class)); break;
            case R.id.tab_camera: startActivity(new Intent(this, CameraActivity.class)); break;
            case R.id.iv_toolbar_history: startActivity(new Intent(this, HistoryActivity.class)); break;
            case R.id.tab_bookmarks: startActivity(new Intent(this, BookmarkActivity.class)); break;
            case R.id.ll_quick_translate: startActivity(new Intent(this, PermissionActivity.class)); break;
            default:
                break;
        }
    }
}
