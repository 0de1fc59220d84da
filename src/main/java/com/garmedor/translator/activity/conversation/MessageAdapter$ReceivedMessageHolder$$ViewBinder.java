/*
 * Assigns the ten views of one message row to the holder's fields. There is a left group
 * (container, source text, translated text and two play icons) and a matching right group. No
 * click listeners are set here; the holder attaches its own after binding. unbind nulls all ten
 * fields.
 */
package com.garmedor.translator.activity.conversation;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;

public class MessageAdapter$ReceivedMessageHolder$$ViewBinder<T extends MessageAdapter.ReceivedMessageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing any of these ids makes binding throw. The
    // string is only used in that exception's message.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'leyout_left'");
    // castView casts to the field's declared type, here a LinearLayout; a view of another type
    // makes it throw.
    target.leyout_left = finder.castView(view, R.id.layout_left, "field 'leyout_left'");
    view = finder.findRequiredView(source, R.id.tv_source_left, "field 'tv_source_left'");
    target.tv_source_left = finder.castView(view, R.id.tv_source_left, "field 'tv_source_left'");
    view = finder.findRequiredView(source, R.id.tv_trans_left, "field 'tv_trans_left'");
    target.tv_trans_left = finder.castView(view, R.id.tv_trans_left, "field 'tv_trans_left'");
    view = finder.findRequiredView(source, R.id.iv_play_source_left, "field 'iv_play_source_left'");
    target.iv_play_source_left = finder.castView(view, R.id.iv_play_source_left, "field 'iv_play_source_left'");
    view = finder.findRequiredView(source, R.id.iv_play_trans_left, "field 'iv_play_trans_left'");
    target.iv_play_trans_left = finder.castView(view, R.id.iv_play_trans_left, "field 'iv_play_trans_left'");
    // The right-hand group mirrors the left one, id for id.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'layout_right'");
    target.layout_right = finder.castView(view, R.id.layout_right, "field 'layout_right'");
    view = finder.findRequiredView(source, R.id.tv_source_right, "field 'tv_source_right'");
    target.tv_source_right = finder.castView(view, R.id.tv_source_right, "field 'tv_source_right'");
    view = finder.findRequiredView(source, R.id.tv_trans_right, "field 'tv_trans_right'");
    target.tv_trans_right = finder.castView(view, R.id.tv_trans_right, "field 'tv_trans_right'");
    view = finder.findRequiredView(source, R.id.iv_play_source_right, "field 'iv_play_source_right'");
    target.iv_play_source_right = finder.castView(view, R.id.iv_play_source_right, "field 'iv_play_source_right'");
    view = finder.findRequiredView(source, R.id.iv_play_trans_right, "field 'iv_play_trans_right'");
    target.iv_play_trans_right = finder.castView(view, R.id.iv_play_trans_right, "field 'iv_play_trans_right'");
  }

  /**
   * Unbinding clears the fields only; the listeners the holder set on these views stay in place.
   */
  @Override public void unbind(T target) {
    target.leyout_left = null;
    target.tv_source_left = null;
    target.tv_trans_left = null;
    target.iv_play_source_left = null;
    target.iv_play_trans_left = null;
    target.layout_right = null;
    target.tv_source_right = null;
    target.tv_trans_right = null;
    target.iv_play_source_right = null;
    target.iv_play_trans_right = null;
  }
}
