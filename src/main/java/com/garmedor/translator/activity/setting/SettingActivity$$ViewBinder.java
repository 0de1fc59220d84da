/*
 * Connects the settings screen's layout to SettingActivity's fields and click handlers. bind looks
 * up each required view by id in source, casts and stores the views the activity keeps as fields,
 * and attaches a debouncing click listener that forwards taps to onItemClick or onBack. unbind
 * later clears the stored field references. Listener-only views are never stored, so unbind has
 * nothing to clear for them. bind must run before the activity reads any bound field.
 */
package com.garmedor.translator.activity.setting;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmedor.translator.widget.setting.SettingsItemView;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string passed with each id names the field or method being bound, so an
        // error raised for a missing or wrongly typed view says which binding failed.
        target.tv_title_settings = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_title_settings'"), R.id.tv_toobar_title, "field 'tv_title_settings'");
        // This view both fills a field and gets a listener, so it is looked up once into view and
        // reused for the cast and the listener.
        view = (View)finder.findRequiredView(source, R.id.siv_set_language, "field 'siv_set_language' and method 'onItemClick'");
        target.siv_set_language = (SettingsItemView)finder.castView(view, R.id.siv_set_language, "field 'siv_set_language'");
        // DebouncingOnClickListener collapses rapid repeated taps before calling doClick, so a
        // double tap on a row does not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.siv_set_speed, "field 'siv_set_speed' and method 'onItemClick'");
        target.siv_set_speed = (SettingsItemView)finder.castView(view, R.id.siv_set_speed, "field 'siv_set_speed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.siv_auto_speak, "field 'siv_auto_speak' and method 'onItemClick'");
        target.siv_auto_speak = (SettingsItemView)finder.castView(view, R.id.siv_auto_speak, "field 'siv_auto_speak'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.siv_about, "field 'siv_about' and method 'onItemClick'");
        target.siv_about = (SettingsItemView)finder.castView(view, R.id.siv_about, "field 'siv_about'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.siv_vip, "field 'siv_vip' and method 'onItemClick'");
        // siv_vip is declared as a plain View on the activity, so it is assigned directly with no
        // castView.
        target.siv_vip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.siv_privacy, "field 'siv_privacy' and method 'onItemClick'");
        target.siv_privacy = (SettingsItemView)finder.castView(view, R.id.siv_privacy, "field 'siv_privacy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        // The toolbar back arrow is not kept as a field; only its click is routed, to onBack
        // instead of onItemClick.
        view = (View)finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onBack();
            }
        });
        // Share, feedback, rate us and more apps carry only listeners and all go to onItemClick,
        // which tells them apart by view id.
        view = (View)finder.findRequiredView(source, R.id.siv_share, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.siv_feedback, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.siv_rate_us, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.siv_more_apps, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields set in bind are nulled; the click listeners stay attached to the views,
        // and they call back into target until the views themselves are released.
        target.tv_title_settings = null;
        target.siv_set_language = null;
        target.siv_set_speed = null;
        target.siv_auto_speak = null;
        target.siv_about = null;
        target.siv_vip = null;
        target.siv_privacy = null;
    }

}
