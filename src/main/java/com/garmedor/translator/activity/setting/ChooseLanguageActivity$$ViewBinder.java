/*
 * Wires the three views of the language-picker screen into the activity's fields. bind looks each
 * one up by resource id through the finder, which requires the view to exist and casts it to the
 * field's type. unbind nulls the same three fields so the activity no longer holds those views.
 */
package com.garmedor.translator.activity.setting;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;

public class ChooseLanguageActivity$$ViewBinder<T extends ChooseLanguageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.iv_toobar_back = finder.castView((View) finder.findRequiredView(source, R.id.iv_toobar_back, "field 'iv_toobar_back'"), R.id.iv_toobar_back, "field 'iv_toobar_back'");
    target.tv_title_settings = finder.castView((View) finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_title_settings'"), R.id.tv_toobar_title, "field 'tv_title_settings'");
    target.lv_select = finder.castView((View) finder.findRequiredView(source, R.id.lv_select, "field 'lv_select'"), R.id.lv_select, "field 'lv_select'");
  }

  @Override
  public void unbind(T target) {
    target.iv_toobar_back = null;
    target.tv_title_settings = null;
    target.lv_select = null;
  }
}
