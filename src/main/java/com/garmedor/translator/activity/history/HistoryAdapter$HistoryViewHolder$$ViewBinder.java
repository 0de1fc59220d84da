package com.garmedor.translator.activity.history;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the row holder's fields by id from item_history_view; every id is required. The holder
 * sets up its own click handling.
 */
public class HistoryAdapter$HistoryViewHolder$$ViewBinder<T extends HistoryAdapter.HistoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipe_layout'");
    target.swipe_layout = finder.castView(view, R.id.swipe_layout, "field 'swipe_layout'");
    view = finder.findRequiredView(source, R.id.iv_bookmark, "field 'iv_bookmark'");
    target.iv_bookmark = finder.castView(view, R.id.iv_bookmark, "field 'iv_bookmark'");
    view = finder.findRequiredView(source, R.id.str1, "field 'str1'");
    target.str1 = finder.castView(view, R.id.str1, "field 'str1'");
    view = finder.findRequiredView(source, R.id.str2, "field 'str2'");
    target.str2 = finder.castView(view, R.id.str2, "field 'str2'");
    view = finder.findRequiredView(source, R.id.iv_checkbox, "field 'iv_checkbox'");
    target.iv_checkbox = finder.castView(view, R.id.iv_checkbox, "field 'iv_checkbox'");
  }

  /**
   * Only the references are cleared; the views themselves are untouched.
   */
  @Override public void unbind(T target) {
    target.swipe_layout = null;
    target.iv_bookmark = null;
    target.str1 = null;
    target.str2 = null;
    target.iv_checkbox = null;
  }
}
