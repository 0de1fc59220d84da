/*
 * Shows a permission guide screen that closes when its got-it view is tapped.
 */
package com.garmedor.translator.activity.guide;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.OnClick;

import com.garmedor.translator.base.BaseActivity;

public class PermissionGuideActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_guide;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({R.id.view_got_it})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_got_it:
                finish();
                // Passing zero for both animations removes the exit transition, so the screen
                // below reappears at once.
                overridePendingTransition(0, 0);
                break;
        }
    }
}
