/*
 * Screen where the user types or pastes text to translate and picks the two languages. initView
 * fills the box from a "content" extra, or posts a keyboard-showing task when there is none. It
 * takes the language pair from the intent extras, falling back to LanguageSettings. A text watcher
 * toggles the clear button and hides the clipboard banner once typing starts. Language picks come
 * back through onEvent as types 1 and 2. The translate action posts the trimmed text as event 7
 * and opens TranslateActivity. The swap button exchanges the pair, copies it into
 * TranslateFragment's static fields and persists it.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import analytics.Analytics;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.AppApplication;
import com.garmedor.translator.activity.translate.TranslateFragment;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.widget.TranslateResultView;
import com.garmedor.translator.widget.dialog.SelectLanguageDialog;
import com.studio.event.CustomEventBus;

import settings.LanguageSettings;

import event.AdEvent;

import org.greenrobot.eventbus.Subscribe;

import keyboard.ShowKeyboardRunnable;

import links.AppLinks;

import task.DelayedScreenStep;

import util.ClipboardUtil;
import util.PreferenceUtil;
import util.ProgressDialogHelper;

public class InputActivity extends BaseActivity {

    //最上面文字输入框
    @Bind(R.id.et_querytext)
    public EditText et_querytext;


    //搜索框右侧 clear按钮，清空搜索框内容
    @Bind(R.id.iv_clear)
    public ImageView iv_clear;

    //搜索框左侧 以及对应的语言
    //左侧语言
    @Bind(R.id.tv_left_lang)
    public TextView tv_left_lang;
    //右侧语言
    @Bind(R.id.tv_right_lang)
    public TextView tv_right_lang;
    //切换按钮
    @Bind(R.id.iv_change)
    public ImageView iv_change;
    /**
     * Banner offering clipboard text for pasting; hideCopyContent closes it and remembers what was
     * offered.
     */
    @Bind(R.id.rl_CopyContent)
    public RelativeLayout rl_CopyContent;
    @Bind(R.id.tv_CopyContent)
    public TextView tv_CopyContent;
    /**
     * The current pair; initView always sets both, either from the extras or from
     * LanguageSettings, before their names are shown.
     */
    public LanguageItem fromLanguage;
    public LanguageItem toLanguage;


    @Bind(R.id.translate_result_view)
    public TranslateResultView translate_result_view;


    @Bind(R.id.spin_kit)
    public ViewGroup spin_kit;


    @Override
    public int getLayoutId() {
        return R.layout.act_input;
    }


    /**
     * Acts only when the banner is visible. It hides the banner and stores the current clipboard
     * text under "input_paste_text", unless that text is empty. Calling it again while the banner
     * is hidden changes nothing.
     */
    public final void hideCopyContent() {
        if (rl_CopyContent.getVisibility() == View.VISIBLE) {
            rl_CopyContent.setVisibility(View.GONE);
            String text = ClipboardUtil.getText();
            if (!TextUtils.isEmpty(text)) {
                PreferenceUtil.put("input_paste_text", text);
            }
        }
    }

    @Override
    public void initView(View view) {
        final String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            et_querytext.setText(content);
            // Puts the cursor after the last character so typing continues the passed text.
            Selection.setSelection(et_querytext.getText(), et_querytext.length());
            iv_clear.setVisibility(View.VISIBLE);
        } else {
            // Posting to the decor view delays the keyboard until the window has been laid out.
            getWindow().getDecorView().post(new ShowKeyboardRunnable(this));
        }
        // Both extras must be LanguageItem instances; if either is missing or another type,
        // neither is used and the saved pair is loaded instead.
        if (getIntent().getSerializableExtra("languageFrom") instanceof LanguageItem &&
                getIntent().getSerializableExtra("languageTo") instanceof LanguageItem) {
            fromLanguage = (LanguageItem) getIntent().getSerializableExtra("languageFrom");
            toLanguage = (LanguageItem) getIntent().getSerializableExtra("languageTo");
        }
        if (fromLanguage == null || toLanguage == null) {
            fromLanguage = LanguageSettings.getSourceLanguage();
            toLanguage = LanguageSettings.getTargetLanguage();
        }
        tv_left_lang.setText(fromLanguage.name1);
        tv_right_lang.setText(toLanguage.name1);
        // Runs DelayedScreenStep with step 6 on the main thread 200 ms after the view is set up.
        AppApplication.mainHandler.postDelayed(new DelayedScreenStep(this, 6), 200);

        et_querytext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Show the clear button only while there is text.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                    // Typing into the box dismisses the clipboard banner and records its text,
                    // just like the close icon does.
                    hideCopyContent();
                }

            }
        });
        AppLinks.track();
        initTextToSpeech();
    }

    @Override
    public void onBackPressed() {
        // Only delegates, so the toolbar back arrow, which calls this method, behaves like the
        // system back key.
        super.onBackPressed();
    }

    @Subscribe
    public void onEvent(AdEvent event) {
        switch (event.type) {
            case 1:
                // Source language picked
                if (event.data instanceof LanguageItem) {
                    fromLanguage = (LanguageItem) event.data;
                    tv_left_lang.setText(fromLanguage.name1);
                }
                break;
            case 2:
                // Target language picked
                if (event.data instanceof LanguageItem) {
                    toLanguage = (LanguageItem) event.data;
                    tv_right_lang.setText(toLanguage.name1);
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.iv_change, R.id.iv_clear, R.id.iv_toobar_back, R.id.ll_left_lang,
            R.id.ll_right_lang, R.id.iv_action, R.id.ivCopyClose,
            R.id.ll_input_place, R.id.rl_CopyContent})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_CopyContent:
                // Copies the banner's text into the box, which also fires the watcher;
                // hideCopyContent then stores the clipboard text.
                et_querytext.setText(tv_CopyContent.getText().toString());
                Selection.setSelection(et_querytext.getText(), et_querytext.length());
                hideCopyContent();
                break;
            case R.id.iv_toobar_back:
                onBackPressed();
                break;
            case R.id.ivCopyClose:
                hideCopyContent();
                break;
            case R.id.iv_clear:
                // Clearing the box fires afterTextChanged with empty text, which hides the clear
                // button again.
                et_querytext.setText("");
                break;
            case R.id.ll_input_place:
                ProgressDialogHelper.hideKeyboard(et_querytext);
                break;
            case R.id.iv_action:
                // Whitespace-only input trims to empty, so nothing is posted and no screen opens.
                String input = et_querytext.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    // The text travels to the translate screen as event 7 on the bus, posted
                    // before the activity is started, not as an intent extra.
                    CustomEventBus.getInstance().post(new AdEvent(7, input));
                    Analytics.logEvent("translate_action", null);

                    startActivity(new Intent(this, TranslateActivity.class));
                }
                break;
            case R.id.ll_left_lang:
                // The first argument tells the dialog which side is being picked: 0 here for the
                // source language, 1 below for the target.
                SelectLanguageDialog.newInstance(0, fromLanguage).show(this, "SelectLanguageDialog");
                break;
            case R.id.ll_right_lang:
                SelectLanguageDialog.newInstance(1, toLanguage).show(this, "SelectLanguageDialog");
                break;
            case R.id.iv_change:
                // The icon turns 180 degrees over 200 ms as feedback; the swap itself happens at
                // once below.
                ObjectAnimator.ofFloat(iv_change, "rotation", 0f, 180f).setDuration(200).start();
                LanguageItem temp = fromLanguage;
                fromLanguage = toLanguage;
                toLanguage = temp;
                // TranslateFragment keeps the pair in static fields, so they are updated here to
                // match the swap.
                TranslateFragment.leftLanguage = fromLanguage;
                TranslateFragment.rightLanguage = toLanguage;
                tv_left_lang.setText(fromLanguage.name1);
                tv_right_lang.setText(toLanguage.name1);
                // The typed text is cleared, since it was written in the old source language.
                et_querytext.setText("");
                // Side 0 is the source and side 1 the target, matching the indexes passed to the
                // picker dialogs.
                LanguageSettings.saveLanguage(fromLanguage, 0);
                LanguageSettings.saveLanguage(toLanguage, 1);
                LanguageSettings.saveLanguagePair(fromLanguage, toLanguage);
                break;
        }
    }
}
