/*
 * Binds views for PermisstionDialog with ButterKnife. bind stores the required overlay icon in the
 * dialog's field and sends btn_permission clicks to the dialog's onClick through a debouncing
 * listener. The quoted descriptions appear in ButterKnife's error when a view is missing. unbind
 * clears only the field.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("NullableProblems")
public class PermisstionDialog$$ViewBinder<T extends com.garmedor.translator.widget.dialog.PermisstionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_permissions_overlay, "field 'iv_permissions_overlay'");
    target.iv_permissions_overlay = finder.castView(view, R.id.iv_permissions_overlay, "field 'iv_permissions_overlay'");
    view = finder.findRequiredView(source, R.id.btn_permission, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_permissions_overlay = null;
  }
}
