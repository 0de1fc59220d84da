/*
 * Connects HistoryActivity's annotated fields and click handler to the views of its layout. bind
 * looks up each required view by id, casts it to the field's type and stores it. Three views send
 * their clicks to target.onClick through a DebouncingOnClickListener, which drops taps that come
 * too close together. unbind clears only the fields and leaves the click listeners on the views.
 */
package com.garmedor.translator.activity.history;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryActivity$$ViewBinder<T extends HistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is
    // missing from the layout, so every view listed here must exist in act_bookmark.
    view = finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_toobar_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_toolbar_delete, "field 'iv_toolbar_delete' and method 'onClick'");
    // iv_toolbar_delete is both stored and wired for clicks, while the back and delete buttons
    // further down are only wired and never stored.
    target.iv_toolbar_delete = finder.castView(view, R.id.iv_toolbar_delete, "field 'iv_toolbar_delete'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tv_select'");
    target.tv_select = finder.castView(view, R.id.tv_select, "field 'tv_select'");
    view = finder.findRequiredView(source, R.id.iv_select_top_bar, "field 'iv_select_top_bar'");
    target.iv_select_top_bar = finder.castView(view, R.id.iv_select_top_bar, "field 'iv_select_top_bar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.iv_empty = finder.castView(view, R.id.iv_empty, "field 'iv_empty'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'll_delete_bar'");
    target.ll_delete_bar = finder.castView(view, R.id.ll_delete, "field 'll_delete_bar'");
    view = finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * rl_delete_top_bar is not handled here; HistoryActivity finds it with findViewById, so
   * deleteTopBar keeps its value after unbind.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_toolbar_delete = null;
    target.tv_select = null;
    target.iv_select_top_bar = null;
    target.recycler_view = null;
    target.progress = null;
    target.iv_empty = null;
    target.ll_delete_bar = null;
  }
}
