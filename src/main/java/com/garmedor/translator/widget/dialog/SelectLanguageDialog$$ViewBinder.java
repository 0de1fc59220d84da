/*
 * Connects SelectLanguageDialog's search box and language list fields to their views, and sends
 * clicks on the root view to the dialog's onClick. unbind clears the two fields but leaves the
 * root click listener attached.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SelectLanguageDialog$$ViewBinder<T extends SelectLanguageDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.rv_language, "field 'rv_language'");
    target.rv_language = finder.castView(view, R.id.rv_language, "field 'rv_language'");
    // The root view is only looked up to receive a listener, so no field stores it.
    view = finder.findRequiredView(source, R.id.fl_root_view, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so one tap cannot dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_search = null;
    target.rv_language = null;
  }
}
