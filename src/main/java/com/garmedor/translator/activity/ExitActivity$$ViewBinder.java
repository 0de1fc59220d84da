/*
 * Wires ExitActivity to its layout: the toolbar title and ad container go into fields, and the
 * cancel, exit and back views get click listeners. Each listener forwards to the single onClick,
 * which switches on the view id. ButterKnife's debouncing listener drops a click that arrives too
 * soon after another, which keeps rapid taps from finishing twice.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ExitActivity$$ViewBinder<T extends ExitActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_toobar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_toobar_title'"), R.id.tv_toobar_title, "field 'tv_toobar_title'");
        target.fl_ad_container = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_ad_container, "field 'fl_ad_container'"), R.id.fl_ad_container, "field 'fl_ad_container'");
        ((View) finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it.
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_exit, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared; the three click listeners stay set on their views.
        target.tv_toobar_title = null;
        target.fl_ad_container = null;
    }
}
