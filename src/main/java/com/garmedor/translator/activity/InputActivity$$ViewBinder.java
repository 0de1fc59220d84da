/*
 * Connects InputActivity's fields and click handling to the act_input layout. Nine views are
 * stored in fields. Clear, swap and the copy banner are both stored and clickable. Six more views
 * get only a click listener: the two language pickers, back, the input area, the translate action
 * and the banner's close icon. Every listener forwards to the activity's single onClick, which
 * branches on the view's id. ButterKnife's debouncing listener drops a click that comes too soon
 * after another. The description strings are passed to each lookup so a missing or mistyped view
 * produces an error that names the field or method it was meant for.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmedor.translator.widget.TranslateResultView;

public class InputActivity$$ViewBinder<T extends InputActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One lookup serves both the field and the listener; the description names both uses so a
        // failure message covers either.
        View view = (View) finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
        target.iv_clear = (ImageView) finder.castView(view, R.id.iv_clear, "field 'iv_clear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_querytext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_querytext, "field 'et_querytext'"), R.id.et_querytext, "field 'et_querytext'");
        target.tv_left_lang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left_lang, "field 'tv_left_lang'"), R.id.tv_left_lang, "field 'tv_left_lang'");
        target.tv_right_lang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_lang, "field 'tv_right_lang'"), R.id.tv_right_lang, "field 'tv_right_lang'");
        // The same local is reused for the next view that needs both a field and a listener, so
        // each listener is attached before the variable moves on.
        view = (View) finder.findRequiredView(source, R.id.iv_change, "field 'iv_change' and method 'onClick'");
        target.iv_change = (ImageView) finder.castView(view, R.id.iv_change, "field 'iv_change'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The copy banner is clickable as a whole, which lets a tap anywhere on it paste the
        // clipboard text.
        view = (View) finder.findRequiredView(source, R.id.rl_CopyContent, "field 'rl_CopyContent' and method 'onClick'");
        target.rl_CopyContent = (RelativeLayout) finder.castView(view, R.id.rl_CopyContent, "field 'rl_CopyContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_CopyContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_CopyContent, "field 'tv_CopyContent'"), R.id.tv_CopyContent, "field 'tv_CopyContent'");
        target.translate_result_view = (TranslateResultView) finder.castView((View) finder.findRequiredView(source, R.id.translate_result_view, "field 'translate_result_view'"), R.id.translate_result_view, "field 'translate_result_view'");
        target.spin_kit = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.spin_kit, "field 'spin_kit'"), R.id.spin_kit, "field 'spin_kit'");
        ((View) finder.findRequiredView(source, R.id.ll_left_lang, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_right_lang, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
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
        ((View) finder.findRequiredView(source, R.id.ll_input_place, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_action, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ivCopyClose, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the nine bound fields are cleared here; the click listeners set in bind stay on their
     * views and still reference the target.
     */
    @Override
    public void unbind(T target) {
        target.iv_clear = null;
        target.et_querytext = null;
        target.tv_left_lang = null;
        target.tv_right_lang = null;
        target.iv_change = null;
        target.rl_CopyContent = null;
        target.tv_CopyContent = null;
        target.translate_result_view = null;
        target.spin_kit = null;
    }
}
