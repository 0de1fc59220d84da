/*
 * Binds the overlay translation screen's views into the matching public fields of an
 * OverlayTranslateActivity and wires its clickable views to that activity's single onClick method.
 * bind looks up each view by resource id in the given source, casts it to the field's type and
 * assigns it, then attaches a debouncing click listener where one is needed. unbind reverses only
 * the field assignments. bind must run before the activity touches any bound field, and unbind
 * leaves those fields null afterwards.
 */
package com.garmedor.translator.activity.overlay;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * The type parameter lets the same binder serve OverlayTranslateActivity or any subclass, since
 * every field and onClick are reached through the target.
 */
public class OverlayTranslateActivity$$ViewBinder<T extends OverlayTranslateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the given description string when the id is absent from
   * the layout, so a renamed or removed view stops binding here rather than leaving a null field.
   * The single local view is reused so a view found once can be both cast into its field and given
   * a listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tv_left_lang = finder.castView(finder.findRequiredView(source, R.id.tv_left_lang, "field 'tv_left_lang'"), R.id.tv_left_lang, "field 'tv_left_lang'");
    target.tv_right_lang = finder.castView(finder.findRequiredView(source, R.id.tv_right_lang, "field 'tv_right_lang'"), R.id.tv_right_lang, "field 'tv_right_lang'");
    // The description names both the field and onClick, because this view is stored and also made
    // clickable, unlike the plain lookups above.
    view = finder.findRequiredView(source, R.id.iv_change, "field 'iv_change' and method 'onClick'");
    target.iv_change = finder.castView(view, R.id.iv_change, "field 'iv_change'");
    // DebouncingOnClickListener drops a second click that arrives before the first has finished,
    // so a quick double tap triggers onClick once; p0 is the clicked view, which onClick switches
    // on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input_edit = finder.castView(finder.findRequiredView(source, R.id.input_edit, "field 'input_edit'"), R.id.input_edit, "field 'input_edit'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_speak, "field 'iv_speak' and method 'onClick'");
    target.iv_speak = finder.castView(view, R.id.iv_speak, "field 'iv_speak'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_action, "field 'iv_action' and method 'onClick'");
    target.iv_action = finder.castView(view, R.id.iv_action, "field 'iv_action'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two language-name labels and the result text are looked up without listeners; only views
    // listed in onClick's @OnClick set get a click handler here.
    target.source_language_name = finder.castView(finder.findRequiredView(source, R.id.source_language_name, "field 'source_language_name'"), R.id.source_language_name, "field 'source_language_name'");
    target.target_language_name = finder.castView(finder.findRequiredView(source, R.id.target_language_name, "field 'target_language_name'"), R.id.target_language_name, "field 'target_language_name'");
    view = finder.findRequiredView(source, R.id.source_text, "field 'source_text' and method 'onClick'");
    target.source_text = finder.castView(view, R.id.source_text, "field 'source_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // target_text, skv_loading, ll_result and cl_input are toggled or filled by the activity's
    // translate, requestTranslation and showInputPanel, so a missing one fails here instead of
    // later.
    target.target_text = finder.castView(finder.findRequiredView(source, R.id.target_text, "field 'target_text'"), R.id.target_text, "field 'target_text'");
    target.skv_loading = finder.castView(finder.findRequiredView(source, R.id.skv_loading, "field 'skv_loading'"), R.id.skv_loading, "field 'skv_loading'");
    view = finder.findRequiredView(source, R.id.iv_refresh, "field 'iv_refresh' and method 'onClick'");
    target.iv_refresh = finder.castView(view, R.id.iv_refresh, "field 'iv_refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_result = finder.castView(finder.findRequiredView(source, R.id.ll_result, "field 'll_result'"), R.id.ll_result, "field 'll_result'");
    target.cl_input = finder.castView(finder.findRequiredView(source, R.id.cl_input, "field 'cl_input'"), R.id.cl_input, "field 'cl_input'");
    // From here the views get a click listener but no field, so the activity can react to them
    // without holding a reference; unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.close_click, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_left_lang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right_lang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.source_play, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.source_copy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.target_play, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.target_copy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.target_full, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fifteen bound fields so the activity no longer references its views; the fourteen
   * click listeners set in bind are left attached to their views. Code that runs after this, such
   * as a late network callback, sees nulls, which is why showInputPanel and the error path in
   * requestTranslation check for null first.
   */
  @Override public void unbind(T target) {
    target.tv_left_lang = null;
    target.tv_right_lang = null;
    target.iv_change = null;
    target.input_edit = null;
    target.iv_clear = null;
    target.iv_speak = null;
    target.iv_action = null;
    target.source_language_name = null;
    target.target_language_name = null;
    target.source_text = null;
    target.target_text = null;
    target.skv_loading = null;
    target.iv_refresh = null;
    target.ll_result = null;
    target.cl_input = null;
  }
}
