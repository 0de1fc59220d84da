/*
 * Connects a SubscribeActivity to its laid-out views. bind looks up each view by resource id
 * through the ButterKnife Finder and stores the three text views and two plan rows in the
 * activity's fields. It also routes taps on those two rows, the close icon and the subscribe
 * button to the activity's one onClick(View). Each listener is a DebouncingOnClickListener, which
 * suppresses rapid repeat taps, and unbind reverses only the field assignments.
 */
package com.garmedor.translator.activity.subscribe;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SubscribeActivity$$ViewBinder<T extends com.garmedor.translator.activity.subscribe.SubscribeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call throws with the quoted description if the layout has no view with
    // that id, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_subscription_detail, "field 'tv_subscription_detail'");
    target.tv_subscription_detail = finder.castView(view, R.id.tv_subscription_detail, "field 'tv_subscription_detail'");
    view = finder.findRequiredView(source, R.id.tv_month_price, "field 'tv_month_price'");
    target.tv_month_price = finder.castView(view, R.id.tv_month_price, "field 'tv_month_price'");
    view = finder.findRequiredView(source, R.id.tv_year_price, "field 'tv_year_price'");
    target.tv_year_price = finder.castView(view, R.id.tv_year_price, "field 'tv_year_price'");
    view = finder.findRequiredView(source, R.id.rl_monthly, "field 'rl_monthly' and method 'onClick'");
    target.rl_monthly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yearly, "field 'rl_yearly' and method 'onClick'");
    target.rl_yearly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_detail_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_subscription, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five stored fields are cleared; the listeners stay on the views, and the close and
    // subscribe views never had fields to clear.
    target.tv_subscription_detail = null;
    target.tv_month_price = null;
    target.tv_year_price = null;
    target.rl_monthly = null;
    target.rl_yearly = null;
  }
}
