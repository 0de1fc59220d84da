/*
 * Wires the history screen's views into the activity's public fields and sends clicks on the right
 * toolbar icon and the back icon to onToolbarClick. bind looks up each required view in source,
 * casts it to the field's type and assigns it. unbind nulls the same five fields again.
 */
package com.garmedor.translator.activity.conversation;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ConversationHistoryActivity$$ViewBinder<T extends ConversationHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the binding in the exception ButterKnife throws when the view
    // is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_toobar_title'");
    target.tv_toobar_title = finder.castView(view, R.id.tv_toobar_title, "field 'tv_toobar_title'");
    // The same found view gets both the field and the click listener, so the listener must be
    // attached before view is reassigned.
    view = finder.findRequiredView(source, R.id.iv_toolbar_right, "field 'iv_toolbar_right' and method 'onToolbarClick'");
    target.iv_toolbar_right = finder.castView(view, R.id.iv_toolbar_right, "field 'iv_toolbar_right'");
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so one tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onToolbarClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_message_list, "field 'rv_message_list'");
    target.rv_message_list = finder.castView(view, R.id.rv_message_list, "field 'rv_message_list'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.iv_empty = finder.castView(view, R.id.iv_empty, "field 'iv_empty'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    // The back icon has a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onToolbarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onToolbarClick(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tv_toobar_title = null;
    target.iv_toolbar_right = null;
    target.rv_message_list = null;
    target.iv_empty = null;
    target.progress_bar = null;
  }
}
