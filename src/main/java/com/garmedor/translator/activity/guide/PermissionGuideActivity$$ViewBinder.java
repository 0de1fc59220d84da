/*
 * Routes clicks on the guide's got-it view to PermissionGuideActivity.onClick through a debounced
 * listener. No fields are bound, so unbind has nothing to clear and the listener stays on the
 * view.
 */
package com.garmedor.translator.activity.guide;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PermissionGuideActivity$$ViewBinder<T extends com.garmedor.translator.activity.guide.PermissionGuideActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.view_got_it, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {

    }
}
