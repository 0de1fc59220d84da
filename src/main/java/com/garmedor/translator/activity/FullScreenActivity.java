/*
 * Shows one translation result in large text and can read it aloud. The text and its language
 * arrive as the "result" and "item" intent extras, and both are kept in fields so a tap on the
 * speak button can hand them to speakWithSavedSpeed.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.LanguageItem;

public class FullScreenActivity extends BaseActivity {

    @Bind(R.id.tv_fullscreen_content)
    public TextView tv_fullscreen_content;

    public String resultText;
    public LanguageItem languageItem;

    @Override
    public int getLayoutId() {
        return R.layout.act_full_screen;
    }


    @Override
    public void initView(View view) {
        resultText = getIntent().getStringExtra("result");
        // The cast fails with an exception if the "item" extra holds a different serializable
        // type.
        languageItem = (LanguageItem)getIntent().getSerializableExtra("item");

        // Speech is set up before the text is shown, so a speak tap finds the engine prepared.
        initTextToSpeech();
        tv_fullscreen_content.setText(resultText);

    }

    @OnClick({R.id.iv_toobar_back, R.id.iv_speak})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_toobar_back:
                finish();
                break;
            case R.id.iv_speak:
                speakWithSavedSpeed(languageItem, resultText);
                break;
        }
    }

}
