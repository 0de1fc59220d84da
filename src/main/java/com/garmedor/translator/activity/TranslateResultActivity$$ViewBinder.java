/*
 * Wires TranslateResultActivity's layout into its fields and click handling. bind looks up each
 * required view by id in source and casts it into the matching public field of target. For four
 * ids it also attaches a debouncing listener that forwards the click to target.onClick. unbind
 * nulls the eight fields that bind filled and leaves the listeners in place. Every lookup uses
 * findRequiredView, which throws when an id is missing, so bind can only succeed against an
 * inflated layout that holds all of these ids.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TranslateResultActivity$$ViewBinder<T extends com.garmedor.translator.activity.TranslateResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field or method being bound. If a
   * view is missing or has the wrong type, the thrown error therefore says which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_toobar_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_left_lang, "field 'tv_left_lang'");
    target.tv_left_lang = finder.castView(view, R.id.tv_left_lang, "field 'tv_left_lang'");
    view = finder.findRequiredView(source, R.id.tv_right_lang, "field 'tv_right_lang'");
    target.tv_right_lang = finder.castView(view, R.id.tv_right_lang, "field 'tv_right_lang'");
    // This view is both stored in a field and used as a click source, so the same view reference
    // receives the field assignment and the listener.
    view = finder.findRequiredView(source, R.id.iv_source_speakt, "field 'iv_source_speakt' and method 'onClick'");
    target.iv_source_speakt = finder.castView(view, R.id.iv_source_speakt, "field 'iv_source_speakt'");
    // The debouncing listener ignores a click that follows another before the main thread runs
    // again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_source_modify, "field 'iv_source_modify' and method 'onClick'");
    target.iv_source_modify = finder.castView(view, R.id.iv_source_modify, "field 'iv_source_modify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_querytext, "field 'et_querytext'");
    target.et_querytext = finder.castView(view, R.id.et_querytext, "field 'et_querytext'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'");
    view = finder.findRequiredView(source, R.id.translate_result_view, "field 'translate_result_view'");
    target.translate_result_view = finder.castView(view, R.id.translate_result_view, "field 'translate_result_view'");
    // Back and the query row are bound only for clicks and no field holds them, so unbind has
    // nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_querytext, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared, so the activity stops holding the views; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_left_lang = null;
    target.tv_right_lang = null;
    target.iv_source_speakt = null;
    target.iv_source_modify = null;
    target.et_querytext = null;
    target.iv_clear = null;
    target.translate_result_view = null;
  }
}
