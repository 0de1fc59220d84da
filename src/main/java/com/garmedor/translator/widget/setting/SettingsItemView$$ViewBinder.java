/*
 * Binds the six child views of a settings row into the matching fields of a SettingsItemView, and
 * clears them again. bind looks up each id as a required view in the given source and casts it to
 * the field's type. unbind sets every field back to null, so the row must be bound again before
 * its views are used.
 */
package com.garmedor.translator.widget.setting;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T may be SettingsItemView or any subclass, and the fields written are the ones that class
 * declares.
 */
public class SettingsItemView$$ViewBinder<T extends SettingsItemView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The last argument only names the field in the error ButterKnife raises when the id is
        // not found in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_setting_title, "field 'tv_setting_title'");
        target.tv_setting_title = finder.castView(view, R.id.tv_setting_title, "field 'tv_setting_title'");
        view = finder.findRequiredView(source, R.id.tv_setting_dec, "field 'tv_item_desc_settings_fragment'");
        target.tv_item_desc_settings_fragment = finder.castView(view, R.id.tv_setting_dec, "field 'tv_item_desc_settings_fragment'");
        view = finder.findRequiredView(source, R.id.iv_setting_arrow, "field 'iv_item_icon_settings_fragment'");
        target.iv_item_icon_settings_fragment = finder.castView(view, R.id.iv_setting_arrow, "field 'iv_item_icon_settings_fragment'");
        view = finder.findRequiredView(source, R.id.sb_setting, "field 'sb_setting'");
        target.sb_setting = finder.castView(view, R.id.sb_setting, "field 'sb_setting'");
        // The icon container field is a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.fl_item_icon_settings_fragment, "field 'fl_item_icon_settings_fragment'");
        target.fl_item_icon_settings_fragment = view;
        view = finder.findRequiredView(source, R.id.tv_setting_summary, "field 'tv_setting_summary'");
        target.tv_setting_summary = finder.castView(view, R.id.tv_setting_summary, "field 'tv_setting_summary'");
    }

    @Override
    public void unbind(T target) {
        target.tv_setting_title = null;
        target.tv_item_desc_settings_fragment = null;
        target.iv_item_icon_settings_fragment = null;
        target.sb_setting = null;
        target.fl_item_icon_settings_fragment = null;
        target.tv_setting_summary = null;
    }
}
