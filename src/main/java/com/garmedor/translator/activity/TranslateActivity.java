package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.conversation.ConversationActivity;
import com.garmedor.translator.base.BaseActivity;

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
        for (int id : new int[]{R.id.tab_conversation, R.id.tab_camera, R.id.iv_toolbar_history, R.id.tab_bookmarks, R.id.ll_menu_setting, R.id.ll_quick_translate}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_conversation: startActivity(new Intent(this, ConversationActivity.class)); break;
            default:
                break;
        }
    }
}
