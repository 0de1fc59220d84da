/*
 * Runs the main translation screen: the user types or dictates text, picks source and target
 * languages, and a GET to translate.googleapis.com returns text that is shown, saved as a history
 * entry and optionally spoken. The language pair lives in two static fields that initViews loads
 * from LanguageSettings, the swap button exchanges, and onEvent replaces when an AdEvent carries a
 * new LanguageItem. initViews sets up the language labels and a text watcher, loads recent
 * history, then loads any overlay item from the intent, which may start a translation right away,
 * and finally sets up a native banner ad. onActivityResult fills the box from speech recognition,
 * and onDestroy releases the ad holder.
 */
package com.garmedor.translator.activity.translate;

import app.ads.AdManager;
import app.ads.BannerAdHolder;
import app.ads.BannerAdListener;
import app.ads.BannerNativeAdLoadedListener;

import all.language.translate.translator.R;

import analytics.Analytics;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.bookmark.db.BookmarkDao;

import org.greenrobot.eventbus.Subscribe;

import butterknife.Bind;
import butterknife.OnClick;

import callback.HomeBannerAdCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.j256.ormlite.dao.Dao;
import com.garmedor.translator.activity.InputActivity;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.base.BaseFragment;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.billing.BillingManager;
import com.garmedor.translator.widget.RecentView;
import com.garmedor.translator.widget.TranslateResultView;
import com.garmedor.translator.widget.XXToast;
import com.garmedor.translator.widget.dialog.SelectLanguageDialog;
import com.studio.ads.AdRootView;
import com.studio.event.CustomEventBus;

import config.RemoteConfig;

import appcontext.AppContextHolder;

import cache.StorageAccessor;

import event.AdEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import links.AppLinks;

import app.locale.ReviewPrompter;
import app.locale.SystemUtils;

import network.HttpRequest;
import network.HttpRequestQueue;

import org.json.JSONArray;

import settings.LanguageSettings;

import app.util.AppUtils;

import util.ActivityUtils;
import util.Logger;
import util.PreferenceUtil;
import util.ProgressDialogHelper;

public class TranslateFragment extends BaseFragment {

    /**
     * Filled by the generated ViewBinder, not by this class; public because that binder assigns it
     * directly.
     */
    @Bind(R.id.tv_left_lang)
    public TextView tv_left_lang;
    /**
     * Static, so the value outlives this fragment instance and is shared with any other code that
     * reads TranslateFragment.leftLanguage.
     */
    public static LanguageItem leftLanguage;

    @Bind(R.id.tv_right_lang)
    public TextView tv_right_lang;
    public static LanguageItem rightLanguage;

    @Bind(R.id.iv_clear)
    public ImageView iv_clear;

    @Bind(R.id.et_querytext)
    public TextView et_querytext;

    @Bind(R.id.iv_change)
    public ImageView iv_change;

    @Bind(R.id.recent_view)
    public RecentView recent_view;

    @Bind(R.id.iv_source_speak)
    public ImageView iv_source_speak;

    @Bind(R.id.iv_action)
    public ImageView iv_action;

    @Bind(R.id.iv_speak)
    public ImageView iv_speak;

    @Bind(R.id.translate_result_view)
    public TranslateResultView translate_result_view;

    @Bind(R.id.spin_kit)
    public ViewGroup spin_kit;

    @Bind(R.id.fl_ad_container)
    public AdRootView fl_ad_container;

    /**
     * Native banner state; stays null unless initAd passes all its checks, and onDestroy resets it
     * to null.
     */
    public BannerAdHolder adHolder = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_translate;
    }

    @Override
    public void initViews(View rootView) {
        // Both statics must be set before the labels and before loadOverlayItem, which may
        // translate at once using their codes.
        leftLanguage = LanguageSettings.getSourceLanguage();
        rightLanguage = LanguageSettings.getTargetLanguage();

        tv_left_lang.setText(leftLanguage.name1);
        tv_right_lang.setText(rightLanguage.name1);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        List<String> languages = new ArrayList<>();
        Collections.addAll(languages, AppLinks.spinnerItems);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_display, languages);
        adapter.setDropDownViewResource(R.layout.spinner_drop_down);


        // The watcher also fires on programmatic setText calls, such as clearing or a speech
        // result, so the buttons always match the box content.
        et_querytext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows only the microphone button; any text shows clear, translate and
                // read-aloud instead.
                if (TextUtils.isEmpty(s.toString())){
                    iv_clear.setVisibility(View.GONE);
                    iv_action.setVisibility(View.GONE);
                    iv_speak.setVisibility(View.VISIBLE);
                    iv_source_speak.setVisibility(View.GONE);
                }else {
                    iv_clear.setVisibility(View.VISIBLE);
                    iv_action.setVisibility(View.VISIBLE);
                    iv_speak.setVisibility(View.GONE);
                    iv_source_speak.setVisibility(View.VISIBLE);
                }
            }
        });

        // History is loaded first so the recent list is populated even if the overlay item then
        // starts a translation.
        loadRecentHistory();
        loadOverlayItem(null);

        //横幅广告
        initAd();
    }

    /**
     * A null argument falls back to the activity intent's "overlayItem" extra; only a BookmarkItem
     * is acted on, and any other type or null is ignored. Any exception, for example when the
     * fragment has no activity, is printed and swallowed.
     */
    public final void loadOverlayItem(Object data) {
        try {
            if (data == null) {
                data = getActivity().getIntent().getSerializableExtra("overlayItem");
            }

            if (data instanceof BookmarkItem) {
                BookmarkItem item = (BookmarkItem) data;
                // The text must be set first because translateInputText reads it and only shows a
                // prompt toast when the box is empty.
                et_querytext.setText(item.str1);

                translateInputText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET with a browser User-Agent through the shared request queue; all UI work happens
     * in the callback.
     */
    public final void requestTranslation(String url) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "Mozilla/5.0");

        HttpRequestQueue mQueue = HttpRequestQueue.getInstance();
        HttpRequest.HttpResponseListener callback = new HttpRequest.HttpResponseListener() {
            @Override
            public void onResponse(boolean success, String result) {
                // The response can arrive after the activity is gone, so it returns before
                // touching any view.
                if (!(ActivityUtils.isAlive(getActivity())))
                    return;
                spin_kit.setVisibility(View.GONE);
                // This literal body is treated as an error: a toast is shown, and the method
                // returns before saving anything or reaching the interstitial step.
                if (result.equals("[\"ERROR\"]")) {
                    XXToast.showToast(R.string.msg_translation_error);
                    return;
                }

                try {
                    final JSONArray response = new JSONArray(result);
                    String resultText = "";
                    // The first element of the response is an array of segments, and each
                    // segment's first string is a piece of translated text. For example [[["Hola
                    // ","Hello "],["mundo","world"]]] gives "Hola mundo".
                    for (int x = 0; x < response.getJSONArray(0).length(); x++) {
                        resultText += response.getJSONArray(0).getJSONArray(x).getString(0);
                    }
                    // str1 is read from the box when the response arrives, not when the request
                    // was sent, and the languages are the statics at that moment.
                    BookmarkItem item = new BookmarkItem();
                    item.lan1 = leftLanguage.toJSONString();
                    item.str1 = et_querytext.getText().toString();
                    item.lan2 = rightLanguage.toJSONString();
                    item.str2 = resultText;
                    item.createAt = System.currentTimeMillis();
                    item.isHistory = true;
                    // md5 is assigned only after the other fields are filled.
                    item.md5 = item.md5();
                    BookmarkDao.getInstance().saveBookmark(item);
                    translate_result_view.setEditText(et_querytext);
                    translate_result_view.setLanguageFrom(leftLanguage);
                    translate_result_view.setLanguageTo(rightLanguage);
                    translate_result_view.setVisibility(View.VISIBLE);
                    translate_result_view.showResult(item);
                    // Type 5 is one of the event types onEvent answers by reloading recent
                    // history, so the new entry can show in the recent list.
                    CustomEventBus.getInstance().post(new AdEvent(5));

                    // Read aloud only when the "auto_speak" preference is on.
                    if(PreferenceUtil.getBoolean("auto_speak")) {
                        translate_result_view.speak();
                    }
                    ReviewPrompter.onTranslationSuccess();
                } catch (Exception e) {
                    XXToast.showToast(R.string.msg_translation_error);
                }
                // Reached after any non-error response, whether or not the body parsed. A body
                // that fails to parse leaves the result hidden, nothing saved, and an error toast.
                if (RemoteConfig.getInstance().getBoolean("ad_interstitial_rule_new")) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        ((BaseActivity) getActivity()).showLoadingAd();
                    }
                }
            }
        };
        // A plain GET without params or content type, since the query is already encoded in the
        // URL.
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.headers = headers;
        request.listener = callback;
        request.tag = null;
        request.usePost = false;
        request.params = null;
        request.contentType = null;
        mQueue.add(request);
    }

    /**
     * Queries the newest five rows flagged as history, ordered by createAt descending. If the
     * query throws, the list stays empty and the recent view is hidden.
     */
    public final void loadRecentHistory() {
        StorageAccessor bookmarkDao = BookmarkDao.getInstance();
        // Fails fast with a NullPointerException if the DAO accessor is missing, before the cast
        // to Dao.
        Objects.requireNonNull(bookmarkDao);
        List<BookmarkItem> recentHistory = new ArrayList<>();
        try {
            try {
                // newest five history entries
                recentHistory = ((Dao) bookmarkDao.delegate).queryBuilder().orderBy("createAt", false).limit(5L)
                        .where().eq("isHistory", Boolean.TRUE).query();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log("result===" + e.toString());
            }
        } catch (Throwable ignored) {
        }
        // The recent view is shown only when at least one entry came back; an empty result hides
        // it.
        if (recentHistory.size() > 0) {
            recent_view.setVisibility(View.VISIBLE);
            recent_view.showRecentView(recentHistory);
        } else {
            recent_view.setVisibility(View.GONE);
        }
    }

    /**
     * The length check counts spaces, so text of only spaces passes it but is trimmed to an empty
     * q.
     */
    public final void translateInputText() {
        if (et_querytext.length() > 0) {
            ProgressDialogHelper.show(getActivity());
            spin_kit.setVisibility(View.VISIBLE);
            translate_result_view.setVisibility(View.GONE);
            try {
                // URL encoding keeps spaces and symbols from breaking the query string; for
                // example "a & b" becomes "a+%26+b".
                String query = URLEncoder.encode(et_querytext.getText().toString().trim(), "UTF-8");

                // The codes of the current language statics become the sl and tl parameters.
                String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + leftLanguage.code + "&tl=" + rightLanguage.code + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + query;


                requestTranslation(url);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The pair is saved once the request is queued or encoding failed, before any response
            // arrives.
            LanguageSettings.saveLanguagePair(leftLanguage, rightLanguage);

        } else {
            XXToast.showToast(R.string.home_enter_text_prompt);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one iv_speak uses; only the first recognition result is used.
        // Setting the text updates the buttons through the watcher but does not start a
        // translation.
        if ((requestCode == 1 || requestCode == 101) && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> array = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                et_querytext.setText(array.get(0));
            }
        }
    }

    @OnClick({R.id.ll_left_lang, R.id.ll_right_lang, R.id.iv_change, R.id.iv_clear, R.id.iv_source_speak, R.id.iv_action, R.id.iv_speak, R.id.ll_input_place})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_left_lang:
                // Index 0 opens the dialog for the source side and 1 for the target side, the same
                // indices saveLanguage uses below.
                SelectLanguageDialog.newInstance(0, leftLanguage).show(getContext(), "SelectLanguageDialog");
                break;
            case R.id.ll_right_lang:
                SelectLanguageDialog.newInstance(1, rightLanguage).show(getContext(), "SelectLanguageDialog");
                break;
            case R.id.iv_change:
                // The rotation always runs from 0 to 180 degrees, so each tap plays the same half
                // turn.
                ObjectAnimator.ofFloat(iv_change, "rotation", 0f, 180f).setDuration(200).start();

                // Swaps through a temporary, then clears the box so old source text is not left
                // under the swapped languages; both single languages and the pair are saved.
                LanguageItem cache = leftLanguage;
                leftLanguage = rightLanguage;
                rightLanguage = cache;

                tv_left_lang.setText(leftLanguage.name1);
                tv_right_lang.setText(rightLanguage.name1);
                et_querytext.setText("");

                LanguageSettings.saveLanguage(leftLanguage, 0);
                LanguageSettings.saveLanguage(rightLanguage, 1);

                LanguageSettings.saveLanguagePair(leftLanguage, rightLanguage);
                break;
            case R.id.ll_input_place:
                // InputActivity receives the current text and both languages.
                intent = new Intent(getContext(), InputActivity.class);
                intent.putExtra("content", et_querytext.getText().toString());
                intent.putExtra("languageFrom", leftLanguage);
                intent.putExtra("languageTo", rightLanguage);
                startActivity(intent);
                break;
            case R.id.iv_clear:
                et_querytext.setText("");
                translate_result_view.setVisibility(View.GONE);
                // The activity is checked for null and finishing before the cast to BaseActivity.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ((BaseActivity) getActivity()).showLoadingAd();
                }
                Analytics.logEvent("translate_clear", null);
                break;
            case R.id.iv_source_speak:
                // When the activity is not a BaseActivity, nothing is spoken and no event is
                // logged.
                if (getActivity() instanceof BaseActivity){
                    ((BaseActivity) getActivity()).speakWithSavedSpeed(leftLanguage,et_querytext.getText().toString());
                    Analytics.logEvent("translate_source_play", null);
                }
                break;
            case R.id.iv_action:
                translateInputText();
                Analytics.logEvent("translate_action", null);
                break;
            case R.id.iv_speak:
                // The action string is the speech recognizer action; the language extra gets the
                // source code and the other two extras get its display name. Request code 1
                // matches onActivityResult.
                Intent mIntentPronunOutfield = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                mIntentPronunOutfield.putExtra("android.speech.extra.LANGUAGE_MODEL", leftLanguage.name1);
                mIntentPronunOutfield.putExtra("android.speech.extra.LANGUAGE", leftLanguage.code);
                mIntentPronunOutfield.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", leftLanguage.name1);
                // startActivityForResult throws when no app can handle the intent, which is shown
                // as a toast.
                try {
                    startActivityForResult(mIntentPronunOutfield, 1);
                } catch (Exception e) {
                    XXToast.showToast("Something went wrong.");
                }
                Analytics.logEvent("translate_voice_click", null);
                break;
            default:
                break;
        }
    }

    /**
     * Types 3, 4 and 5 reload history; 1 and 2 replace the source or target language when the data
     * is a LanguageItem; 7 with String data fills the box and translates; 13 loads an overlay
     * item. Other types, or data of the wrong type, are ignored.
     */
    @Subscribe
    public void onEvent(AdEvent event) {
        switch(event.type) {
            case 3:
                loadRecentHistory();
                break;
            case 4:
                loadRecentHistory();
                break;
            case 1:
                if (event.data instanceof LanguageItem) {
                    leftLanguage = (LanguageItem) event.data;
                    tv_left_lang.setText(leftLanguage.name1);
                }
                break;
            case 2:
                if (event.data instanceof LanguageItem) {
                    rightLanguage = (LanguageItem) event.data;
                    tv_right_lang.setText(rightLanguage.name1);
                }
                break;
            case 5:
                loadRecentHistory();
                break;
            case 7:
                if (event.data instanceof String) {
                    // The labels are refreshed from the statics before the new text is translated.
                    tv_left_lang.setText(leftLanguage.name1);
                    tv_right_lang.setText(rightLanguage.name1);

                    et_querytext.setText((String) event.data);

                    translateInputText();
                }
                break;
            case 13:
                loadOverlayItem(event.data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The statics can change while the fragment is paused, so the labels are re-applied; the
        // null check covers the time before initViews sets them.
        if (leftLanguage != null && rightLanguage != null) {
            tv_left_lang.setText(leftLanguage.name1);
            tv_right_lang.setText(rightLanguage.name1);
        }
    }


    /**
     * 横幅广告
     */

    private void initAd() {
        // The ad path runs only for non-subscribers with the remote switch on. A stored show time
        // older than 300000 ms (five minutes) is cleared first.
        if (!BillingManager.isSubscribed() && RemoteConfig.getInstance().getBoolean("ad_home_switch")) {
            Analytics.logAction("home_ad", "ad_request");
            if (System.currentTimeMillis() - AppUtils.cacheTimestamp("ad_home_show_time") > 300000L) {
                AppUtils.clearCache("ad_home_show_time");
            }
            // When cacheExpired is true for this key, no ad is requested and the container is
            // emptied. Otherwise the time is recorded before loading.
            if (AppUtils.cacheExpired("ad_home_show_time", 2L, 2)) {
                Analytics.logAction("home_ad", "ad_request_none");
                fl_ad_container.removeAllViews();
            } else {
                AppUtils.saveCache("ad_home_show_time");
                // No ad is loaded when isSpecialMcc returns true.
                boolean flag = SystemUtils.isSpecialMcc();
                if (!flag) {
                    boolean isSubscribed = BillingManager.isSubscribed();
                    boolean isVisible = false;
                    if (!isSubscribed) {
                        long lastSuccessTime = PreferenceUtil.getLong("translate_success_time", 0L);
                        // 1000 * 60 * 60 * 2 is 7,200,000 ms, two hours; with the default of 0, a
                        // success time never stored always passes.
                        boolean adOk = System.currentTimeMillis() - lastSuccessTime > 1000L * 60 * 60 * 2;
                        isVisible = adOk;
                    }
                    if (isVisible) {
                        fl_ad_container.setVisibility(View.VISIBLE);
                        adHolder = new BannerAdHolder();
                        // This local shadows the field but refers to the same new holder.
                        BannerAdHolder adHolder = this.adHolder;
                        adHolder.layoutStyle = 2;
                        Context context = AppContextHolder.getInstance().context;
                        AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        builder.forNativeAd(new BannerNativeAdLoadedListener(adHolder));
                        VideoOptions vo = new VideoOptions.Builder().setStartMuted(true).build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(vo).build());
                        builder.withAdListener(new BannerAdListener(adHolder));
                        // loadAd starts the request and returns; the check below attaches the ad
                        // view only if the holder already has a native ad at this point.
                        builder.build().loadAd(AdManager.createAdRequest());
                        adHolder = this.adHolder;
                        ViewGroup rootView = fl_ad_container;
                        adHolder.container = rootView;
                        if (adHolder.nativeAd != null) {
                            // A view can have only one parent, so adView is removed from any old
                            // parent before it is added to the container.
                            if (adHolder.adView.getParent() != null) {
                                ((ViewGroup) adHolder.adView.getParent()).removeAllViews();
                            }
                            rootView.removeAllViews();
                            rootView.addView(adHolder.adView);
                        }
                        this.adHolder.listener = new HomeBannerAdCallback(this);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The native ad is destroyed and the holder's view, container and listener references are
        // cleared before super.onDestroy.
        BannerAdHolder holder = this.adHolder;
        if (holder != null) {
            NativeAd nativeAd = holder.nativeAd;
            if (nativeAd != null) {
                nativeAd.destroy();
                holder.nativeAd = null;
                holder.adView = null;
            }

            holder.container = null;
            holder.listener = null;
            this.adHolder = null;
        }

        super.onDestroy();
    }

}
