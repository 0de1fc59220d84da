/*
 * Displays the scaning_motion_layout screen; initView only fetches the iv_scan image into a local
 * and sets nothing else.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ImageView;

import com.garmedor.translator.base.BaseActivity;

public class TestActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.scaning_motion_layout;
    }

    @Override
    public void initView(View view) {
        ImageView scanView = findViewById(R.id.iv_scan);
    }
}
