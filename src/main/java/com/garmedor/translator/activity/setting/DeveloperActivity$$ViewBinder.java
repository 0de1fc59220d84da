/*
 * Connects DeveloperActivity to its layout. bind stores the title and three settings rows in
 * fields, and sends clicks on those rows, the back arrow and the remote-config row to the
 * activity's single onClick. The back arrow and the remote-config row get a listener but no field,
 * so unbind clears only the four fields.
 */
package com.garmedor.translator.activity.setting;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DeveloperActivity$$ViewBinder<T extends DeveloperActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so the same reference can be cast into a field and then
    // given a listener.
    View view;
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.tv_toobar_title, "field 'title'"), R.id.tv_toobar_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.siv_open_log, "field 'siv_open_log' and method 'onClick'");
    target.siv_open_log = finder.castView(view, R.id.siv_open_log, "field 'siv_open_log'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks and passes the rest to
    // doClick. The clicked View is forwarded so onClick can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.siv_set_mcc, "field 'siv_set_mcc' and method 'onClick'");
    target.siv_set_mcc = finder.castView(view, R.id.siv_set_mcc, "field 'siv_set_mcc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.siv_reset_privacy, "field 'siv_reset_privacy' and method 'onClick'");
    target.siv_reset_privacy = finder.castView(view, R.id.siv_reset_privacy, "field 'siv_reset_privacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The description names only the method, because no field is bound to this view.
    view = finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.siv_set_remote_config, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.siv_open_log = null;
    target.siv_set_mcc = null;
    target.siv_reset_privacy = null;
  }
}
