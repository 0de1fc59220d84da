/*
 * Binds views for ExitDialog with ButterKnife. bind looks up the required ad container view and
 * stores it in the dialog's field, and sends tv_exit clicks to the dialog's onClick through a
 * debouncing listener that drops rapid repeat taps. unbind clears only the field and leaves the
 * click listener on the view.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("NullableProblems")
public class ExitDialog$$ViewBinder<T extends com.garmedor.translator.widget.dialog.ExitDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_ad_container, "field 'fl_ad_container'");
    target.fl_ad_container = finder.castView(view, R.id.fl_ad_container, "field 'fl_ad_container'");
    view = finder.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.fl_ad_container = null;
  }
}
