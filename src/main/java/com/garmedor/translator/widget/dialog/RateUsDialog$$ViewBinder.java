/*
 * Attaches RateUsDialog's nine view fields to the views inside source and later detaches them.
 * bind looks up each id with findRequiredView, then castView assigns the result to the matching
 * public field; the quoted text names that field in ButterKnife's error when the view is missing
 * or has the wrong type. unbind sets the same nine fields back to null, so the dialog no longer
 * holds references to those views.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;

public class RateUsDialog$$ViewBinder<T extends RateUsDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field needs a lookup followed by a cast, and the order of the ids does not matter because
   * no binding depends on another.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_star_1, "field 'iv_star_1'");
    target.iv_star_1 = finder.castView(view, R.id.iv_star_1, "field 'iv_star_1'");
    view = finder.findRequiredView(source, R.id.iv_star_2, "field 'iv_star_2'");
    target.iv_star_2 = finder.castView(view, R.id.iv_star_2, "field 'iv_star_2'");
    view = finder.findRequiredView(source, R.id.iv_star_3, "field 'iv_star_3'");
    target.iv_star_3 = finder.castView(view, R.id.iv_star_3, "field 'iv_star_3'");
    view = finder.findRequiredView(source, R.id.iv_star_4, "field 'iv_star_4'");
    target.iv_star_4 = finder.castView(view, R.id.iv_star_4, "field 'iv_star_4'");
    view = finder.findRequiredView(source, R.id.iv_star_5, "field 'iv_star_5'");
    target.iv_star_5 = finder.castView(view, R.id.iv_star_5, "field 'iv_star_5'");
    view = finder.findRequiredView(source, R.id.iv_custom_icon, "field 'iv_custom_icon'");
    target.iv_custom_icon = finder.castView(view, R.id.iv_custom_icon, "field 'iv_custom_icon'");
    view = finder.findRequiredView(source, R.id.tv_custom_title, "field 'tv_custom_title'");
    target.tv_custom_title = finder.castView(view, R.id.tv_custom_title, "field 'tv_custom_title'");
    view = finder.findRequiredView(source, R.id.star_ok_btn, "field 'starOkBtn'");
    target.starOkBtn = finder.castView(view, R.id.star_ok_btn, "field 'starOkBtn'");
    view = finder.findRequiredView(source, R.id.exit_app, "field 'exit_app'");
    target.exit_app = finder.castView(view, R.id.exit_app, "field 'exit_app'");
  }

  /**
   * This clears exactly the fields that bind filled, and no listeners, because bind attaches none.
   */
  @Override public void unbind(T target) {
    target.iv_star_1 = null;
    target.iv_star_2 = null;
    target.iv_star_3 = null;
    target.iv_star_4 = null;
    target.iv_star_5 = null;
    target.iv_custom_icon = null;
    target.tv_custom_title = null;
    target.starOkBtn = null;
    target.exit_app = null;
  }
}
