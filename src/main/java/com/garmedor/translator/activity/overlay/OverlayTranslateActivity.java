/*
 * Runs a small translation overlay: the user types, dictates or receives text, it is sent to a
 * public translation web service, and the joined result is shown, stored as a history bookmark and
 * announced on the event bus. initView picks the start state from the launching intent: text
 * shared through the process-text action is translated at once, a pair passed with from=1 is shown
 * as is, and anything else opens the input panel. sourceLanguage and targetLanguage are shared by
 * onClick, translate, requestTranslation and onEvent, and language picks arrive back through
 * onEvent. The screen switches between the input panel (cl_input) and the result panel
 * (ll_result), and showInputPanel and translate are the two methods that move it between them.
 */
package com.garmedor.translator.activity.overlay;

import all.language.translate.translator.R;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import keyboard.OverlayKeyboardRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.garmedor.translator.AppApplication;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.activity.translate.TranslateFragment;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.widget.XXToast;
import com.garmedor.translator.widget.dialog.SelectLanguageDialog;
import com.studio.event.CustomEventBus;

import network.HttpRequest;

import util.ClipboardUtil;
import util.ProgressDialogHelper;

import settings.LanguageSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import org.greenrobot.eventbus.Subscribe;

import analytics.Analytics;

import event.AdEvent;

import app.bookmark.db.BookmarkDao;

import network.HttpRequestQueue;

public class OverlayTranslateActivity extends BaseActivity {

    @Bind(R.id.tv_left_lang)
    public TextView tv_left_lang;
    @Bind(R.id.tv_right_lang)
    public TextView tv_right_lang;
    @Bind(R.id.iv_change)
    public ImageView iv_change;

    @Bind(R.id.input_edit)
    public AppCompatEditText input_edit;
    @Bind(R.id.iv_clear)
    public ImageView iv_clear;
    @Bind(R.id.iv_speak)
    public ImageView iv_speak;

    @Bind(R.id.iv_action)
    public ImageView iv_action;

    @Bind(R.id.source_language_name)
    public TextView source_language_name;
    @Bind(R.id.target_language_name)
    public TextView target_language_name;

    @Bind(R.id.source_text)
    public TextView source_text;
    @Bind(R.id.target_text)
    public TextView target_text;

    @Bind(R.id.skv_loading)
    public SpinKitView skv_loading;
    @Bind(R.id.iv_refresh)
    public ImageView iv_refresh;

    @Bind(R.id.ll_result)
    public LinearLayout ll_result;
    @Bind(R.id.cl_input)
    public ConstraintLayout cl_input;


    /**
     * Current language pair for this screen, read from LanguageSettings at start and changed by
     * the swap button or by language events; translate reads the code of each to build the
     * request.
     */
    public LanguageItem sourceLanguage,targetLanguage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_overlay_translate;
    }

    @Override
    public void initView(View layoutView) {
        initTextToSpeech();
        sourceLanguage = LanguageSettings.getSourceLanguage();
        targetLanguage = LanguageSettings.getTargetLanguage();
        tv_left_lang.setText(sourceLanguage.name1);
        tv_right_lang.setText(targetLanguage.name1);
        source_language_name.setText(sourceLanguage.name1);
        target_language_name.setText(targetLanguage.name1);
        source_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        target_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Keeps the input row's buttons exclusive: empty text shows only the microphone, and any
        // text hides it and shows clear and translate instead.
        input_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                    iv_action.setVisibility(View.GONE);
                    iv_speak.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                    iv_action.setVisibility(View.VISIBLE);
                    iv_speak.setVisibility(View.GONE);
                }
            }
        });


        // Three start modes, chosen in order: the system text-selection action, an internal launch
        // with from=1, and a plain launch.
        Intent intent = getIntent();
        // Both the action and a non-null selected text are required; if the text is present but
        // empty, nothing is translated and the input panel is not opened either.
        if(TextUtils.equals(intent.getAction(), Intent.ACTION_PROCESS_TEXT) && null!=intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)){
            CharSequence proc_text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
            boolean readonly = intent.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false);
            String text = proc_text.toString();
            if(!TextUtils.isEmpty(text)) {
                input_edit.setText(text);
                source_text.setText(text);
                translate();
            }
        }else if(intent.getIntExtra("from", 0) == 1){
            String str1 = intent.getStringExtra("str1");
            String str2 = intent.getStringExtra("str2");
            // With both strings present the stored translation is shown directly with the spinner
            // hidden and no network request; with only str1 it is translated fresh, and with
            // neither the screen stays without a visible panel change.
            if(!TextUtils.isEmpty(str1)&&!TextUtils.isEmpty(str2)) {
                input_edit.setText(str1);
                source_text.setText(str1);
                cl_input.setVisibility(View.GONE);
                ll_result.setVisibility(View.VISIBLE);
                skv_loading.setVisibility(View.GONE);
                target_text.setText(str2);
            }else if(!TextUtils.isEmpty(str1)) {
                input_edit.setText(str1);
                source_text.setText(str1);
                translate();
            }
        }else{
            showInputPanel();
        }
        Analytics.logEvent("overlay_trans_page", null);
    }


    /**
     * Receives the speech recognizer's answer for request code 1, the code the microphone button
     * starts it with.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, most likely recognition result is used; setting the text also fires
            // the watcher, which swaps the microphone for the clear and translate buttons.
            input_edit.setText(result.get(0));
            // Moves the cursor to the end of the recognized text so further typing appends to it.
            Selection.setSelection(input_edit.getText(), input_edit.length());
        }
    }

    @OnClick({R.id.close_click, R.id.ll_left_lang, R.id.ll_right_lang,R.id.iv_refresh,R.id.iv_change,R.id.iv_clear,
            R.id.iv_action,R.id.iv_speak,R.id.source_text,R.id.source_play,R.id.source_copy,R.id.target_play,R.id.target_copy,R.id.target_full})
    public void onClick(View view) {
        // Every view wired by the binder lands here, so each id in the @OnClick list needs a case
        // or its clicks do nothing.
        switch (view.getId()) {
            case R.id.close_click:
                finish();
                break;
            case R.id.ll_left_lang:
                // The dialog's first argument picks the side: 0 for source and 1 for target,
                // matching the index used with LanguageSettings.saveLanguage.
                SelectLanguageDialog.newInstance(0, sourceLanguage).show(this, "SelectLanguageDialog");
                break;
            case R.id.ll_right_lang:
                SelectLanguageDialog.newInstance(1, targetLanguage).show(this, "SelectLanguageDialog");
                break;
            // Refresh shares the translate path with the action button, so a failed request is
            // retried from the current input text.
            case R.id.iv_refresh:
            case R.id.iv_action:
                translate();
                break;

            case R.id.iv_speak:
                // Free-form recognition in the source language; the try around the launch turns a
                // missing recognizer into a toast instead of a crash.
                Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sourceLanguage.code);
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, sourceLanguage.name1);


                try {
                    startActivityForResult(i, 1);
                } catch (Exception e) {
                    XXToast.showToast("Something went wrong.");
                }
                break;


            case R.id.iv_change:
                // The 0 to 180 rotation starts from 0 every time, so each tap plays the same half
                // turn.
                ObjectAnimator.ofFloat(iv_change, "rotation", 0, 180).setDuration(200).start();

                LanguageItem tmp = sourceLanguage;
                sourceLanguage = targetLanguage;
                targetLanguage = tmp;

                // The swapped pair is also written into TranslateFragment's static fields so that
                // screen sees the new order.
                TranslateFragment.leftLanguage = sourceLanguage;
                TranslateFragment.rightLanguage = targetLanguage;

                tv_left_lang.setText(sourceLanguage.name1);
                tv_right_lang.setText(targetLanguage.name1);

                // The input is cleared but showInputPanel below refills it from source_text, which
                // still holds the last translated text.
                input_edit.setText("");
                source_language_name.setText(sourceLanguage.name1);
                target_language_name.setText(targetLanguage.name1);
                // Persists each side under its index and then the pair, so the next launch of
                // initView reads the swapped order.
                LanguageSettings.saveLanguage(sourceLanguage,0);
                LanguageSettings.saveLanguage(targetLanguage,1);
                LanguageSettings.saveLanguagePair(sourceLanguage,targetLanguage);
                showInputPanel();
                break;
                
            case R.id.source_text:
                showInputPanel();
                break;
            case R.id.iv_clear:
                input_edit.setText("");
                break;
            case R.id.source_play:
                // Speaking and copying act only on non-empty text, yet the analytics event is
                // logged on every tap.
                if (!TextUtils.isEmpty(input_edit.getText().toString())) {
                   speakWithSavedSpeed(sourceLanguage, input_edit.getText().toString());
                }
                Analytics.logEvent("overlay_trans_source_play", null);
                break;
                
            case R.id.source_copy:
                if (!TextUtils.isEmpty(input_edit.getText().toString())) {
                    ClipboardUtil.copy(input_edit.getText().toString());
                    XXToast.showToast(R.string.msg_translation_copied);
                }
                Analytics.logEvent("overlay_trans_source_copy", null);
                break;

            case R.id.target_play:
                if (!TextUtils.isEmpty(target_text.getText().toString())) {
                    speakWithSavedSpeed(targetLanguage, target_text.getText().toString());
                }
                Analytics.logEvent("overlay_trans_source_play", null);
                break;

            case R.id.target_copy:
                if (!TextUtils.isEmpty(target_text.getText().toString())) {
                    ClipboardUtil.copy(target_text.getText().toString());
                    XXToast.showToast(R.string.msg_translation_copied);
                }
                Analytics.logEvent("overlay_trans_source_copy", null);
                break;

            // Hands the current source and result to the full translation screen as a BookmarkItem
            // extra, closes this overlay, then posts an event of type 13 carrying the same item.
            case R.id.target_full:
                Intent intent = new Intent(this,TranslateActivity.class);
                BookmarkItem item = new BookmarkItem();
                item.str1 = input_edit.getText().toString();
                item.str2 = target_text.getText().toString();
                intent.putExtra("overlayItem",item);
                startActivity(intent);
                finish();
                CustomEventBus.getInstance().post(new AdEvent(13,item));
                Analytics.logEvent("overlay_trans_source_full", null);
                break;
        }
    }


    /**
     * Does nothing for input that is empty after trimming; otherwise it switches to the result
     * panel with the spinner on and starts the request.
     */
    public final void translate() {
        String str = input_edit.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ProgressDialogHelper.show(this);
        cl_input.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        skv_loading.setVisibility(View.VISIBLE);
        source_text.setText(str);
        String content;
        try {
            // The trimmed input is URL-encoded as UTF-8 so spaces and symbols survive in the
            // query, e.g. "a b&c" becomes "a+b%26c".
            content = URLEncoder.encode(input_edit.getText().toString().trim(), "UTF-8");
            requestTranslation("https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + sourceLanguage.code + "&tl=" + targetLanguage.code + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + content);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The pair is saved even if encoding failed, since this line sits outside the try.
        LanguageSettings.saveLanguagePair(sourceLanguage, targetLanguage);
    }

    /**
     * Returns to editing: the result panel is hidden, the old result cleared, and the input
     * refilled from source_text with the cursor at the end. The null check covers calls after
     * unbind has cleared the fields.
     */
    public final void showInputPanel() {
        if (cl_input != null) {
            cl_input.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);
            target_text.setText("");
            input_edit.setText(source_text.getText().toString());
            Selection.setSelection(input_edit.getText(), input_edit.length());
            // Posts a keyboard helper on the application's main handler after 200 ms rather than
            // at once.
            AppApplication.mainHandler.postDelayed(new OverlayKeyboardRunnable(this, 4), 200);
        }
    }
    
    /**
     * Sends a GET to the given URL and fills target_text from the reply; the listener runs the
     * parsing and all view updates.
     */
    public final void requestTranslation(String url) {
        // Calls cancelAll with a null tag before queuing; the new request is also given a null tag
        // below.
        HttpRequestQueue.getInstance().cancelAll(null);
        skv_loading.setVisibility(View.VISIBLE);
        iv_refresh.setVisibility(View.GONE);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "Mozilla/5.0");
        HttpRequestQueue queue = HttpRequestQueue.getInstance();
        HttpRequest.HttpResponseListener listener = new HttpRequest.HttpResponseListener() {
            @Override
            public void onResponse(boolean success, String responseBody) {
                try {
                    // The reply is a nested JSON array whose first element lists sentence
                    // segments, each segment's first string being its translation. For [[["Hola
                    // ","Hello "],["mundo","world"]]] the loop joins "Hola " and "mundo" into
                    // "Hola mundo".
                    JSONArray rootArray = new JSONArray(responseBody);
                    String resultString = "";
                    for (int i = 0; i < rootArray.getJSONArray(0).length(); i++) {
                        resultString += rootArray.getJSONArray(0).getJSONArray(i).getString(0);
                    }

                    // Each successful translation is stored as a history bookmark holding both
                    // languages as JSON, the current input text and the result.
                    final BookmarkItem item = new BookmarkItem();
                    item.lan1 = sourceLanguage.toJSONString();
                    item.str1 = input_edit.getText().toString();
                    item.lan2 = targetLanguage.toJSONString();
                    item.str2 = resultString;
                    item.createAt = System.currentTimeMillis();
                    item.isHistory = true;
                    item.md5 = item.md5();
                    target_text.setText(resultString);
                    BookmarkDao.getInstance().saveBookmark(item);
                    // Event type 3 announces the new history item on the event bus.
                    CustomEventBus.getInstance().post(new AdEvent(3,item));
                    skv_loading.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (iv_refresh != null) {
                        iv_refresh.setVisibility(View.VISIBLE);
                        skv_loading.setVisibility(View.GONE);
                    }
                }
            }
        };
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.headers = headers;
        request.listener = listener;
        request.tag = null;
        request.usePost = false;
        request.params = null;
        request.contentType = null;
        queue.add(request);
    }

    /**
     * Types 1 and 2 carry a newly picked source or target LanguageItem; other types, including the
     * 3 and 13 posted from this class, are ignored here.
     */
    @Subscribe
    public void onEvent(AdEvent event) {
        switch (event.type) {
            case 1://sourceLanguage
                if (event.data instanceof LanguageItem) {
                    sourceLanguage = (LanguageItem) event.data;
                    tv_left_lang.setText(sourceLanguage.name1);
                    source_language_name.setText(sourceLanguage.name1);
                    // A language change discards the shown result and reopens the input; the
                    // choice is persisted only when translate next saves the pair.
                    showInputPanel();
                }
                break;
                
            case 2://targetLanguage
                if (event.data instanceof LanguageItem) {
                    targetLanguage = (LanguageItem) event.data;
                    tv_right_lang.setText(targetLanguage.name1);
                    target_language_name.setText(targetLanguage.name1);
                    showInputPanel();
                }
                break;
        }
    }
}
