/*
 * Sets up FullScreenActivity's views: the text view for the result is stored in a field. The back
 * and speak views each get a debouncing listener that forwards to the activity's onClick, which
 * tells them apart by view id.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FullScreenActivity$$ViewBinder<T extends FullScreenActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_fullscreen_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fullscreen_content, "field 'tv_fullscreen_content'"), R.id.tv_fullscreen_content, "field 'tv_fullscreen_content'");
        ((View) finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_speak, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the content field is cleared; the listeners on the back and speak views remain
     * attached.
     */
    @Override
    public void unbind(T target) {
        target.tv_fullscreen_content = null;
    }
}
