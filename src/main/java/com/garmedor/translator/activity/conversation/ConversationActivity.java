/*
 * Runs a two-way spoken conversation translator between a left and a right language. A speak tap
 * records the side in speakSide and launches the system speech recognizer. onActivityResult turns
 * the top recognition result into a GET request to the Google Translate endpoint, choosing the
 * direction from the request code. The response listener in translate parses the reply, fills the
 * two panels, saves the exchange through VoiceChatDao and may speak the translation. speakSide,
 * recognizedText and progressDialog are shared between these steps, and language changes or a
 * restored history entry arrive as AdEvent posts handled in onEvent.
 */
package com.garmedor.translator.activity.conversation;

import all.language.translate.translator.R;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AppUtils;

import analytics.Analytics;

import links.AppLinks;

import org.greenrobot.eventbus.Subscribe;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.AppApplication;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.bean.VoiceChatItem;
import com.garmedor.translator.widget.XXToast;
import com.garmedor.translator.widget.dialog.SelectLanguageDialog;
import com.garmedor.translator.widget.dialog.SetConverVoiceDialog;
import com.studio.event.CustomEventBus;

import app.bookmark.db.BookmarkDao;
import app.bookmark.db.VoiceChatDao;

import event.AdEvent;

import network.HttpRequest;
import network.HttpRequestQueue;

import app.locale.ReviewPrompter;

import settings.LanguageSettings;

import util.ActivityUtils;
import util.ClipboardUtil;
import util.PreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;

public class ConversationActivity extends BaseActivity {
    @Bind(R.id.tv_toobar_title)
    public TextView tv_toobar_title;
    @Bind(R.id.tv_left_language)
    public TextView tv_left_lang;
    @Bind(R.id.tv_right_language)
    public TextView tv_right_lang;
    @Bind(R.id.iv_voice1)
    public ImageView iv_voice1;
    @Bind(R.id.tv_lan1)
    public TextView tv_lan1;
    @Bind(R.id.tv_value1)
    public TextView tv_value1;

    @Bind(R.id.iv_voice2)
    public ImageView iv_voice2;
    @Bind(R.id.tv_lan2)
    public TextView tv_lan2;
    @Bind(R.id.tv_value2)
    public TextView tv_value2;
    @Bind(R.id.iv_bookmark)
    public ImageView iv_bookmark;
    @Bind(R.id.tv_content_empty)
    public TextView tv_content_empty;

    @Bind(R.id.ll_content_up)
    public View ll_content_up;
    @Bind(R.id.ll_content_down)
    public View ll_content_down;

    @Bind(R.id.iv_clear1)
    public ImageView iv_clear1;
    @Bind(R.id.iv_clear2)
    public ImageView iv_clear2;
    public ProgressDialog progressDialog;
    public TextToSpeech tts;
    /**
     * A single instance that each successful translation overwrites field by field before it is
     * saved.
     */
    public VoiceChatItem chatItem = new VoiceChatItem();
    public LanguageItem leftLanguage, rightLanguage;
    /**
     * 0 means the left speaker, 1 the right; it is set before recognition starts and read later in
     * the translate callback to pick the panel layout.
     */
    public int speakSide; // 0，语音,1,语音2
    /**
     * The trimmed recognized text before URL encoding, kept so the callback can display and save
     * what was actually said.
     */
    public String recognizedText;

    @Override
    public int getLayoutId() {
        return R.layout.act_conversation;
    }

    @Override
    public void initView(View view) {
        initTextToSpeech();
        tv_toobar_title.setText(R.string.tab_conversation_text);

        // The languages are read before the TextToSpeech engine is created because onInit reads
        // leftLanguage.code.
        leftLanguage = LanguageSettings.getSourceLanguage();
        rightLanguage = LanguageSettings.getTargetLanguage();

        tv_left_lang.setText(leftLanguage.name1);
        tv_right_lang.setText(rightLanguage.name1);
        // This activity is the init listener, and the engine package argument asks Android for the
        // Google speech engine rather than the device default.
        tts = new TextToSpeech(AppApplication.getContext(), this, "com.google.android.tts");
        AppLinks.track();

    }

    @Override
    public void onBackPressed() {
        // The placeholder text is visible only when no exchange is shown, so it signals the
        // screen's initial state.
        final boolean showInitView = tv_content_empty.getVisibility() == View.VISIBLE;
        if (showInitView) {
            // Only from the initial state does back show an interstitial and leave; with an
            // exchange on screen, back first returns to the placeholder.
            AppUtils.showInterstitial(this);
            super.onBackPressed();
        } else {
            toggleInitView(true);
        }
    }

    /**
     * The placeholder and the two content panels are mutually exclusive: true shows only the
     * placeholder, false shows only both panels.
     */
    public final void toggleInitView(boolean showInitView) {
        if (showInitView) {
            tv_content_empty.setVisibility(View.VISIBLE);
            ll_content_up.setVisibility(View.GONE);
            ll_content_down.setVisibility(View.GONE);
        } else {
            tv_content_empty.setVisibility(View.GONE);
            ll_content_up.setVisibility(View.VISIBLE);
            ll_content_down.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_toobar_back, R.id.iv_toolbar_history, R.id.iv_toolbar_more})
    public void onToolbarClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_back:
                // Routed through onBackPressed so the toolbar arrow follows the same two-step rule
                // as the system back key.
                onBackPressed();
                break;
            case R.id.iv_toolbar_history:
                startActivity(new Intent(this, ConversationHistoryActivity.class));
                break;
            case R.id.iv_toolbar_more:
                new SetConverVoiceDialog().show(this, "SetSpeedDialog");
                Analytics.logEvent("conversation_more", null);
                break;
        }

    }

    @OnClick({R.id.iv_speak_1, R.id.iv_speak_2, R.id.tv_left_language, R.id.tv_right_language})
    public void onBottomToolbarClick(View view) {
        switch (view.getId()) {
            case R.id.iv_speak_1:
                // speakSide must be set before recognition starts, since the reply callback uses
                // it to decide which panel holds the spoken text.
                speakSide = 0;
                startSpeechRecognition(0);
                Analytics.logEvent("conversation_left_speak", null);
                break;
            case R.id.iv_speak_2:
                speakSide = 1;
                startSpeechRecognition(1);
                Analytics.logEvent("conversation_right_speak", null);
                break;

            case R.id.tv_left_language:
                // The first argument tells the dialog which side is being changed, and the current
                // language is passed in as its starting selection.
                SelectLanguageDialog.newInstance(0, leftLanguage).show(this, "SelectLanguageDialog");
                break;
            case R.id.tv_right_language:
                SelectLanguageDialog.newInstance(1, rightLanguage).show(this, "SelectLanguageDialog");
                break;
        }

    }

    @OnClick({R.id.tv_content_empty, R.id.iv_copy1, R.id.iv_copy2, R.id.iv_bookmark, R.id.iv_voice1, R.id.iv_voice2, R.id.iv_clear1, R.id.iv_clear2})
    public void onContentClick(View view) {
        switch (view.getId()) {
            case R.id.iv_voice1:
                speakLeftText();
                Analytics.logEvent("conversation_up_voice", null);
                break;
            case R.id.iv_voice2:
                speakRightText();
                Analytics.logEvent("conversation_down_voice", null);
                break;
            case R.id.iv_bookmark:
                BookmarkItem bookmarkItem = new BookmarkItem();
                // This first lookup item carries only the two displayed texts.
                bookmarkItem.str1 = tv_value1.getText().toString();
                bookmarkItem.str2 = tv_value2.getText().toString();

                final BookmarkDao dao = BookmarkDao.getInstance();

                // When no match exists, a full record is built with both languages and a
                // timestamp, its md5 computed, and the table searched once more with that hash. A
                // hit there is updated in place; otherwise the record is inserted and the icon
                // marked selected.
                BookmarkItem item = dao.findByMd5(bookmarkItem);
                if (item == null) {
                    iv_bookmark.setSelected(true);
                    item = new BookmarkItem();
                    item.isBookmark = true;
                    item.lan1 = leftLanguage.toJSONString();
                    item.str1 = tv_value1.getText().toString();
                    item.lan2 = rightLanguage.toJSONString();
                    item.str2 = tv_value2.getText().toString();
                    item.createAt = System.currentTimeMillis();
                    item.md5 = item.md5();
                    final BookmarkItem bookmarkItemInDb = dao.findByMd5(item);
                    if (bookmarkItemInDb != null) {
                        bookmarkItemInDb.isBookmark = item.isBookmark;
                        bookmarkItemInDb.createAt = item.createAt;
                        bookmarkItemInDb.md5 = item.md5;
                        dao.update2(bookmarkItemInDb);
                    } else {
                        dao.create2(item);
                    }
                } else {
                    // An existing record has its bookmark flag flipped, and the icon's selected
                    // state follows, so repeated taps alternate between saved and unsaved.
                    if (item.isBookmark) {
                        iv_bookmark.setSelected(false);
                        item.isBookmark = false;
                    } else {
                        iv_bookmark.setSelected(true);
                        item.isBookmark = true;
                    }
                    dao.update2(item);
                }
                // Type 3 carries the bookmark record to other event-bus subscribers; this
                // activity's own onEvent ignores that type.
                CustomEventBus.getInstance().post(new AdEvent(3, item));
                Analytics.logEvent("conversation_bookmark", null);
                break;
            case R.id.iv_clear1:
            case R.id.iv_clear2:
                // Both clear icons reset to the placeholder; nothing is deleted, and the saved
                // exchange stays in history.
                toggleInitView(true);


                break;
            case R.id.iv_copy1:
                ClipboardUtil.copy(tv_value1.getText().toString());
                XXToast.showToast(R.string.msg_translation_copied);
                Analytics.logEvent("conversation_up_copy", null);
                break;
            case R.id.iv_copy2:
                ClipboardUtil.copy(tv_value2.getText().toString());
                XXToast.showToast(R.string.msg_translation_copied);
                Analytics.logEvent("conversation_down_copy", null);
                break;

            case R.id.tv_content_empty:
                // The placeholder tap behaves like the left speak button but logs no analytics
                // event.
                speakSide = 0;
                startSpeechRecognition(0);
                break;

        }
    }

    public final void startSpeechRecognition(int side) {
        try {

            String languageCode;
            int requestCode;
            // Side 0 uses the left language with request code 1, and any other value uses the
            // right language with code 2; onActivityResult later picks the translation direction
            // from that code.
            if (side == 0) {
                languageCode = leftLanguage.code;
                requestCode = REQ_CODE_SPEECH_INPUT;
            } else {
                languageCode = rightLanguage.code;
                requestCode = REQ_CODE_SPEECH_INPUT_LAN2;
            }

            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, languageCode);
            i.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, languageCode);
            i.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, languageCode);

            i.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, languageCode);
            i.putExtra(RecognizerIntent.EXTRA_RESULTS, languageCode);

            i.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);

            // Any exception while building or launching the request, for example when no
            // recognizer activity exists, is reduced to a generic toast.
            startActivityForResult(i, requestCode);
        } catch (Exception e) {

            XXToast.showToast("Something went wrong.");
        }
    }

    private static final int REQ_CODE_SPEECH_INPUT = 1;
    private static final int REQ_CODE_SPEECH_INPUT_LAN2 = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            // Request code 101 takes the same path as the left-side request, translating from the
            // left language to the right.
            case 101:
            case REQ_CODE_SPEECH_INPUT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the recognizer's first and best-ranked candidate is used, trimmed of
                    // surrounding whitespace.
                    String recognizedText = result.get(0).trim();

                    progressDialog = new ProgressDialog(ConversationActivity.this);
                    progressDialog.setMessage("Translating");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    // The spinner cannot be cancelled by the user; it closes only in the response
                    // listener or in onDestroy.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The field keeps the raw text, while the local variable is replaced by its
                    // encoded form for the query string.
                    this.recognizedText = recognizedText;
                    try {
                        // URLEncoder.encode uses form encoding, so "good morning" becomes
                        // "good+morning". With left "en" and right "es", the request carries
                        // sl=en&tl=es&q=good+morning.
                        recognizedText = URLEncoder.encode(recognizedText, "UTF-8");
                        String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + leftLanguage.code + "&tl=" + rightLanguage.code + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + recognizedText;
                        translate(url);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


                }
                break;
            case REQ_CODE_SPEECH_INPUT_LAN2:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String recognizedText = result.get(0).trim();

                    progressDialog = new ProgressDialog(ConversationActivity.this);
                    progressDialog.setMessage("Translating");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    this.recognizedText = recognizedText;
                    try {
                        recognizedText = URLEncoder.encode(recognizedText, "UTF-8");
                        // This branch reverses the direction: the right language is the source and
                        // the left is the target, so the right speaker's words are translated into
                        // the left language.
                        String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + rightLanguage.code + "&tl=" + leftLanguage.code + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + recognizedText;
                        translate(url);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


                }

                break;
        }
    }


    /**
     * Sends a GET to url through the shared request queue, with a browser-style User-Agent header.
     * The listener parses the reply and fills the panels according to speakSide.
     */
    public final void translate(String url) {
        HashMap<String, String> headers = new HashMap<>();
        //adding headers
        headers.put("User-Agent", "Mozilla/5.0");

        HttpRequestQueue mRequestQueue = HttpRequestQueue.getInstance();
        HttpRequest.HttpResponseListener mListener = new HttpRequest.HttpResponseListener() {

            @Override
            public void onResponse(boolean success, String result) {

                // The reply can arrive after the activity has finished; then nothing is touched,
                // and onDestroy has closed the dialog.
                if (!ActivityUtils.isAlive(ConversationActivity.this)) {
                    return;
                }
                String resultText;

                try {
                    // The dialog is dismissed before parsing, so it closes even when the reply
                    // cannot be parsed.
                    progressDialog.dismiss();
                    JSONArray json = new JSONArray(result);
                    resultText = "";
                    // The reply is a nested JSON array whose first element lists translated
                    // segments, each holding the translated piece at index 0. For [[["Hola.
                    // ","Hello. "],["Adiós","Bye"]]] the loop joins "Hola. " and "Adiós" into
                    // "Hola. Adiós".
                    for (int i = 0; i < json.getJSONArray(0).length(); i++) {
                        resultText = resultText + json.getJSONArray(0).getJSONArray(i).getString(0);
                    }
                    if (speakSide == 0) {
                        toggleInitView(false);
                        // In a left-side exchange str1 is the spoken left-language text and str2
                        // its right-language translation. The top panel shows the spoken text in
                        // the theme colour and the bottom panel shows the translation in grey.
                        chatItem.str1 = recognizedText;
                        chatItem.str2 = resultText;
                        chatItem.type = "receiver";
                        chatItem.lan1 = leftLanguage.toJSONString();
                        chatItem.lan2 = rightLanguage.toJSONString();
                        chatItem.createAt = System.currentTimeMillis();

                        tv_lan1.setText(leftLanguage.name1);
                        tv_value1.setText(chatItem.str1);

                        tv_lan2.setText(rightLanguage.name1);
                        tv_value2.setText(chatItem.str2);

                        tv_value1.setTextColor(getResources().getColor(R.color.base_theme)); // 发送的重点显示
                        tv_value2.setTextColor(getResources().getColor(R.color.darkGrey));

                        // Only the clear icon on the speaker's own panel is shown.
                        iv_clear1.setVisibility(View.VISIBLE);
                        iv_clear2.setVisibility(View.GONE);

                        VoiceChatDao.getInstance().create2(chatItem);
                        // With the "auto_speak" preference on, the translation in the bottom panel
                        // is read aloud in the right language.
                        if (PreferenceUtil.getBoolean("auto_speak")) {
                            speakRightText();
                        }
                    } else if (speakSide == 1) {
                        toggleInitView(false);
                        // In a right-side exchange the saved record lists the right language
                        // first, but the screen keeps the left language on top. As a result, the
                        // top panel shows the translation (str2) and the bottom panel shows the
                        // spoken text (str1).
                        chatItem.str1 = recognizedText;
                        chatItem.str2 = resultText;
                        chatItem.type = "sender";
                        chatItem.lan1 = rightLanguage.toJSONString();
                        chatItem.lan2 = leftLanguage.toJSONString();
                        chatItem.createAt = System.currentTimeMillis();


                        tv_lan1.setText(leftLanguage.name1);
                        tv_value1.setText(chatItem.str2);

                        tv_lan2.setText(rightLanguage.name1);
                        tv_value2.setText(chatItem.str1);

                        tv_value2.setTextColor(getResources().getColor(R.color.base_theme)); // 发送的重点显示
                        tv_value1.setTextColor(getResources().getColor(R.color.darkGrey));


                        iv_clear1.setVisibility(View.GONE);
                        iv_clear2.setVisibility(View.VISIBLE);

                        VoiceChatDao.getInstance().create2(chatItem);
                        if (PreferenceUtil.getBoolean("auto_speak")) {
                            // Auto-speak here reads the top panel, the left-language translation.
                            speakLeftText();
                        }
                    }

                    // Reached only when parsing and display succeeded, so only completed
                    // translations are recorded.
                    ReviewPrompter.recordAction();
                } catch (Exception e) {
                    // On a failed request or any parse or view failure the panels keep the
                    // previous exchange and an error toast shows.
                    e.printStackTrace();
                    XXToast.showToast(R.string.msg_translation_error);
                }

            }
        };
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.headers = headers;
        request.listener = mListener;
        request.tag = null;
        request.usePost = false;
        request.params = null;
        request.contentType = null;
        mRequestQueue.add(request);
    }

    /**
     * Reads the top panel's text aloud in the left language through the base class's
     * speakWithSavedSpeed; any exception there shows a "not supported" toast.
     */
    public final void speakLeftText() {
        try {
            speakWithSavedSpeed(leftLanguage, tv_value1.getText().toString());
        } catch (Exception e) {
            XXToast.showToast("This Language is not supported");
        }
    }


    /**
     * Same as speakLeftText, but reads the bottom panel in the right language.
     */
    public final void speakRightText() {
        try {
            speakWithSavedSpeed(rightLanguage, tv_value2.getText().toString());
        } catch (Exception e) {
            XXToast.showToast("This Language is not supported");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shutting down releases the speech engine, which is created once per activity in
        // initView.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // Dismissing here keeps a spinner still open for an in-flight request from outliving the
        // activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Received through the event bus. Type 1 replaces the left language and type 2 the right, each
     * only when the payload is a LanguageItem. Type 6 restores a saved exchange, and any other
     * type is ignored.
     */
    @Subscribe
    public void onEvent(AdEvent event) {
        switch (event.type) {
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
            case 6:
                if (event.data instanceof VoiceChatItem) {
                    VoiceChatItem chatItem = (VoiceChatItem) event.data;
                    if (chatItem == null) return;
                    toggleInitView(false);

                    // Both languages are taken from the saved item, so a restore also changes the
                    // languages used by later recognition and translation.
                    leftLanguage = chatItem.getLanguageItem1();
                    rightLanguage = chatItem.getLanguageItem2();

                    // str1 always goes to the top panel and str2 to the bottom, with only the top
                    // clear icon visible, whichever side originally spoke.
                    tv_value1.setText(chatItem.str1);
                    tv_value2.setText(chatItem.str2);
                    ll_content_up.setVisibility(View.VISIBLE);
                    ll_content_down.setVisibility(View.VISIBLE);

                    tv_lan1.setText(leftLanguage.name1);
                    tv_lan2.setText(rightLanguage.name1);

                    tv_left_lang.setText(leftLanguage.name1);
                    tv_right_lang.setText(rightLanguage.name1);


                    iv_clear1.setVisibility(View.VISIBLE);
                    iv_clear2.setVisibility(View.GONE);

                }

                break;
        }
    }


    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // Only the left language is applied when the engine starts; the result is only logged,
            // so an unsupported language does not stop the screen.
            int result = tts.setLanguage(new Locale(leftLanguage.code));
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                Log.e("TTS", "This Language is supported");
            }


        } else {
            Log.e("TTS", "Initialization Failed!");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech stops when the screen leaves the foreground, but the engine is kept until
        // onDestroy.
        if (tts != null) {
            tts.stop();
        }
    }
}
