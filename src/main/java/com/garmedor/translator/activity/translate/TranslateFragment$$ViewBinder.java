/*
 * Binds the translate screen's views into the fragment's fields and sends clicks from eight views
 * to the fragment's one onClick method, which tells them apart by view id. bind must run after the
 * layout is inflated, and unbind clears the twelve view fields it set. Every lookup goes through
 * findRequiredView, so a layout missing one of these ids fails during bind, and the description
 * string names the field or method that needed it.
 */
package com.garmedor.translator.activity.translate;

import all.language.translate.translator.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmedor.translator.widget.RecentView;
import com.garmedor.translator.widget.TranslateResultView;
import com.studio.ads.AdRootView;

/**
 * Generic over T so the same binder also serves subclasses of TranslateFragment, whose inherited
 * public fields it fills.
 */
public class TranslateFragment$$ViewBinder<T extends TranslateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the field's declared type; a layout view of a
        // different class fails here, with the same description in the error.
        target.tv_left_lang =
                finder.castView(
                        finder.findRequiredView(
                                source, R.id.tv_left_lang, "field 'tv_left_lang'"),
                        R.id.tv_left_lang,
                        "field 'tv_left_lang'");

        target.tv_right_lang =
                finder.castView(
                        finder.findRequiredView(
                                source, R.id.tv_right_lang, "field 'tv_right_lang'"),
                        R.id.tv_right_lang,
                        "field 'tv_right_lang'");

        // When a view has both a field and a click handler, it is looked up once, then cast into
        // the field and given a listener; the description names both uses.
        View view =
                finder.findRequiredView(
                        source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
        target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'");
        // DebouncingOnClickListener ignores a click that arrives right after another click was
        // handled, so a fast double tap runs onClick once instead of twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // target is final so the anonymous listener can capture it; the clicked
                        // view is passed through so onClick can switch on v.getId().
                        target.onClick(v);
                    }
                });

        target.et_querytext =
                finder.castView(
                        finder.findRequiredView(
                                source, R.id.et_querytext, "field 'et_querytext'"),
                        R.id.et_querytext,
                        "field 'et_querytext'");

        // view is reused for each lookup; the field is always cast before the listener is
        // attached, in the same order as for iv_clear.
        view = finder.findRequiredView(source, R.id.iv_change, "field 'iv_change' and method 'onClick'");
        target.iv_change = finder.castView(view, R.id.iv_change, "field 'iv_change'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.recent_view =
                finder.castView(
                        finder.findRequiredView(
                                source, R.id.recent_view, "field 'recent_view'"),
                        R.id.recent_view,
                        "field 'recent_view'");

        view = finder.findRequiredView(source, R.id.iv_source_speak, "field 'iv_source_speak' and method 'onClick'");
        target.iv_source_speak = finder.castView(view, R.id.iv_source_speak, "field 'iv_source_speak'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_action, "field 'iv_action' and method 'onClick'");
        target.iv_action = finder.castView(view, R.id.iv_action, "field 'iv_action'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_speak, "field 'iv_speak' and method 'onClick'");
        target.iv_speak = finder.castView(view, R.id.iv_speak, "field 'iv_speak'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These three fields have no click handler, so only the field binding is described.
        target.translate_result_view = finder.castView(finder.findRequiredView(
                source, R.id.translate_result_view, "field 'translate_result_view'"),
                R.id.translate_result_view, "field 'translate_result_view'"
        );

        target.spin_kit = finder.castView(finder.findRequiredView(
                source, R.id.spin_kit, "field 'spin_kit'"),
                R.id.spin_kit, "field 'spin_kit'"
        );

        target.fl_ad_container = finder.castView(finder.findRequiredView(
                source, R.id.fl_ad_container, "field 'fl_ad_container'"),
                R.id.fl_ad_container, "field 'fl_ad_container'"
        );


        // The three layout containers get listeners only and have no field, so their description
        // mentions only the method and unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.ll_left_lang, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_right_lang, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_input_place, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * Clears exactly the twelve fields set in bind so the fragment no longer holds those views;
     * the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tv_left_lang = null;
        target.tv_right_lang = null;
        target.iv_clear = null;
        target.et_querytext = null;
        target.iv_change = null;
        target.recent_view = null;
        target.iv_source_speak = null;
        target.iv_action = null;
        target.iv_speak = null;
        target.translate_result_view = null;
        target.spin_kit = null;
        target.fl_ad_container = null;
    }
}
