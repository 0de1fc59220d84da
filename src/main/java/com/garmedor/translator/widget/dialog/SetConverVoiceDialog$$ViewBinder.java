/*
 * Connects a SetConverVoiceDialog to its inflated views. bind finds each required view by resource
 * id, casts it into the matching public field on the target, and gives the speaker icons, the
 * three speed rows, the auto-speak item and the OK button a click listener that calls the target's
 * single onClick, which then tells the views apart by id. unbind nulls the ten stored fields. The
 * dialog's code reads these fields, so bind has to have run first.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T can be SetConverVoiceDialog or a subclass, since the binder only uses its public view fields
 * and its onClick method.
 */
public class SetConverVoiceDialog$$ViewBinder<T extends com.garmedor.translator.widget.dialog.SetConverVoiceDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, with the quoted description, if source has no view with this
        // id, and castView throws if the view isn't a CheckedTextView. A layout that lacks or
        // retypes a view therefore fails here at bind time, not later with a null field.
        target.radio_button1 = finder.castView((View) finder.findRequiredView(source, R.id.radio_button1, "field 'radio_button1'"), R.id.radio_button1, "field 'radio_button1'");
        // The view is kept in a local because it is both stored in a field and given a listener,
        // and the description names both uses for the error message.
        View view1 = (View) finder.findRequiredView(source, R.id.test_speaker1, "field 'test_speaker1' and method 'onClick'");
        target.test_speaker1 = finder.castView(view1, R.id.test_speaker1, "field 'test_speaker1'");
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives in the same frame
        // as one it already handled. A fast double tap on a speaker therefore plays the sample
        // once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All listeners call the same onClick with the clicked view, and onClick switches
                // on its getId().
                target.onClick(p0);
            }
        });
        target.radio_button2 = finder.castView((View) finder.findRequiredView(source, R.id.radio_button2, "field 'radio_button2'"), R.id.radio_button2, "field 'radio_button2'");
        View view2 = (View) finder.findRequiredView(source, R.id.test_speaker2, "field 'test_speaker2' and method 'onClick'");
        target.test_speaker2 = finder.castView(view2, R.id.test_speaker2, "field 'test_speaker2'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.radio_button3 = finder.castView((View) finder.findRequiredView(source, R.id.radio_button3, "field 'radio_button3'"), R.id.radio_button3, "field 'radio_button3'");
        View view3 = (View) finder.findRequiredView(source, R.id.test_speaker3, "field 'test_speaker3' and method 'onClick'");
        target.test_speaker3 = finder.castView(view3, R.id.test_speaker3, "field 'test_speaker3'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // radio_button1 to radio_button3 get no listener. The speed can only reach onClick through
        // these three rows.
        View view4 = (View) finder.findRequiredView(source, R.id.voice_speed_normal, "field 'voice_speed_normal' and method 'onClick'");
        target.voice_speed_normal = finder.castView(view4, R.id.voice_speed_normal, "field 'voice_speed_normal'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.voice_speed_slow, "field 'voice_speed_slow' and method 'onClick'");
        target.voice_speed_slow = finder.castView(view5, R.id.voice_speed_slow, "field 'voice_speed_slow'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.voice_speed_slower, "field 'voice_speed_slower' and method 'onClick'");
        target.voice_speed_slower = finder.castView(view6, R.id.voice_speed_slower, "field 'voice_speed_slower'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This click listener is set in addition to the checked-change listener that initViews
        // puts on the same item.
        View view7 = (View) finder.findRequiredView(source, R.id.siv_auto_speak, "field 'siv_auto_speak' and method 'onClick'");
        target.siv_auto_speak = finder.castView(view7, R.id.siv_auto_speak, "field 'siv_auto_speak'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_ok is bound only for its click and has no field, so unbind has nothing to clear for
        // it.
        View view8 = (View) finder.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void unbind(T target) {
        // Only the field references are cleared. The listeners set in bind stay on the views and
        // still capture the target.
        target.radio_button1 = null;
        target.test_speaker1 = null;
        target.radio_button2 = null;
        target.test_speaker2 = null;
        target.radio_button3 = null;
        target.test_speaker3 = null;
        target.voice_speed_normal = null;
        target.voice_speed_slow = null;
        target.voice_speed_slower = null;
        target.siv_auto_speak = null;
    }
}
