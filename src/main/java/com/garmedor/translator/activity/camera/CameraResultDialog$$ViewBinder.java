/*
 * Binds CameraResultDialog's fields and click handlers to views found in source. Five text and
 * image views are cast to their field types. The spinner, result and error containers are stored
 * as plain Views with no cast. Nine ids route their clicks through debouncing listeners to the
 * single target.onClick, which tells them apart by view id. unbind clears the eight fields but not
 * the listeners. Every lookup uses findRequiredView, so each of these ids has to exist in the
 * dialog's layout or bind throws.
 */
package com.garmedor.translator.activity.camera;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CameraResultDialog$$ViewBinder<T extends com.garmedor.translator.activity.camera.CameraResultDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string is the text used in the error when that view is missing or has the
    // wrong type, so it names the field being bound.
    view = finder.findRequiredView(source, R.id.tvSourceLang, "field 'tvSourceLang'");
    target.tvSourceLang = finder.castView(view, R.id.tvSourceLang, "field 'tvSourceLang'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvTargetLang, "field 'tvTargetLang'");
    target.tvTargetLang = finder.castView(view, R.id.tvTargetLang, "field 'tvTargetLang'");
    view = finder.findRequiredView(source, R.id.tvResult, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tvResult, "field 'tvResult'");
    // The bookmark icon is both a field and a click source. The field lets onClick flip the icon's
    // selected state when it is tapped.
    view = finder.findRequiredView(source, R.id.ivTargetBookmark, "field 'ivTargetBookmark' and method 'onClick'");
    target.ivTargetBookmark = finder.castView(view, R.id.ivTargetBookmark, "field 'ivTargetBookmark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three need no cast because their fields are declared as View; the dialog only shows or
    // hides them.
    view = finder.findRequiredView(source, R.id.spin_kit, "field 'spin_kit'");
    target.spin_kit = view;
    view = finder.findRequiredView(source, R.id.view_result, "field 'view_result'");
    target.view_result = view;
    view = finder.findRequiredView(source, R.id.view_net_error, "field 'view_net_error'");
    target.view_net_error = view;
    // The remaining ids are click-only. onClick distinguishes them by getId, so every listener
    // forwards to it in exactly the same way.
    view = finder.findRequiredView(source, R.id.ivSourcePlay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivSourceEdit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivSourceCopy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivTargetPlay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivTargetFullscreen, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivTargetCopy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clearing the fields drops the dialog's references to its views. The listeners set in bind
   * remain on the views.
   */
  @Override public void unbind(T target) {
    target.tvSourceLang = null;
    target.tvContent = null;
    target.tvTargetLang = null;
    target.tvResult = null;
    target.ivTargetBookmark = null;
    target.spin_kit = null;
    target.view_result = null;
    target.view_net_error = null;
  }
}
