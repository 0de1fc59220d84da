/*
 * Connects the camera screen's layout views to CameraActivity's public fields and routes taps on
 * eleven views to its single onClick method. bind looks up each id in the source and casts the
 * view to the field's declared type. For each clickable id it attaches a debouncing listener that
 * passes the tapped view to target.onClick, where the id picks the action. unbind clears the
 * fields again. The fields stay null until bind has run, so the activity must not touch them
 * before that.
 */
package com.garmedor.translator.activity.camera;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CameraActivity$$ViewBinder<T extends CameraActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which fails with an error built from the description
   * string when the id is absent from the source. A layout missing any of these ids stops binding
   * at that view instead of leaving one field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's type; a view of a different class under that id fails with the
    // same description text.
    target.mCameraViewBind = finder.castView(finder.findRequiredView(source, R.id.camera_view, "field 'mCameraViewBind'"), R.id.camera_view, "field 'mCameraViewBind'");
    target.crop_layout = finder.castView(finder.findRequiredView(source, R.id.crop_layout, "field 'crop_layout'"), R.id.crop_layout, "field 'crop_layout'");
    target.crop_image = finder.castView(finder.findRequiredView(source, R.id.crop_image, "field 'crop_image'"), R.id.crop_image, "field 'crop_image'");
    target.progress_layout = finder.castView(finder.findRequiredView(source, R.id.progress_layout, "field 'progress_layout'"), R.id.progress_layout, "field 'progress_layout'");
    target.group_action_capture = finder.castView(finder.findRequiredView(source, R.id.group_action_capture, "field 'group_action_capture'"), R.id.group_action_capture, "field 'group_action_capture'");
    target.group_action_captured = finder.castView(finder.findRequiredView(source, R.id.group_action_captured, "field 'group_action_captured'"), R.id.group_action_captured, "field 'group_action_captured'");
    // The found view is held in the local so one lookup serves both the field and the click
    // listener. The description names both, so a missing view reports everything that depended on
    // it.
    view = finder.findRequiredView(source, R.id.tv_lang_left, "field 'tv_left_lang' and method 'onClick'");
    target.tv_left_lang = finder.castView(view, R.id.tv_lang_left, "field 'tv_left_lang'");
    // The debouncing listener drops further taps until the main thread re-enables it, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lang_right, "field 'tv_right_lang' and method 'onClick'");
    target.tv_right_lang = finder.castView(view, R.id.tv_lang_right, "field 'tv_right_lang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_label_flash = finder.castView(finder.findRequiredView(source, R.id.tv_label_flash, "field 'tv_label_flash'"), R.id.tv_label_flash, "field 'tv_label_flash'");
    target.flash_toggle = finder.castView(finder.findRequiredView(source, R.id.flash_toggle, "field 'flash_toggle'"), R.id.flash_toggle, "field 'flash_toggle'");
    target.result_layout = finder.castView(finder.findRequiredView(source, R.id.result_layout, "field 'result_layout'"), R.id.result_layout, "field 'result_layout'");
    target.tv_ocr_input = finder.castView(finder.findRequiredView(source, R.id.tv_ocr_input, "field 'tv_ocr_input'"), R.id.tv_ocr_input, "field 'tv_ocr_input'");
    target.tv_ocr_output = finder.castView(finder.findRequiredView(source, R.id.tv_ocr_output, "field 'tv_ocr_output'"), R.id.tv_ocr_output, "field 'tv_ocr_output'");
    target.progress_camera = finder.castView(finder.findRequiredView(source, R.id.progress_camera, "field 'progress_camera'"), R.id.progress_camera, "field 'progress_camera'");
    target.iv_more_ocr = finder.castView(finder.findRequiredView(source, R.id.iv_more_ocr, "field 'iv_more_ocr'"), R.id.iv_more_ocr, "field 'iv_more_ocr'");
    // From here on the ids are bound only for clicks. No field receives the view, so unbind has
    // nothing to clear for them and their listeners stay on the views.
    view = finder.findRequiredView(source, R.id.iv_back_ocr, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arrow_langs, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_camera_import, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_flash_toggle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.camera_capture_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout_retake, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout_rotate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout_ok, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_ocr, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fifteen fields assigned in bind. The click listeners stay attached to the
   * views and still hold the target they captured.
   */
  @Override public void unbind(T target) {
    target.mCameraViewBind = null;
    target.crop_layout = null;
    target.crop_image = null;
    target.progress_layout = null;
    target.group_action_capture = null;
    target.group_action_captured = null;
    target.tv_left_lang = null;
    target.tv_right_lang = null;
    target.tv_label_flash = null;
    target.flash_toggle = null;
    target.result_layout = null;
    target.tv_ocr_input = null;
    target.tv_ocr_output = null;
    target.progress_camera = null;
    target.iv_more_ocr = null;
  }
}
