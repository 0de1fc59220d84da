/*
 * Wires the conversation screen's layout to ConversationActivity. bind looks up each view by id
 * inside source and stores the ones the activity keeps in its public fields. It also attaches
 * click listeners that forward to one of three handlers, onToolbarClick, onBottomToolbarClick or
 * onContentClick, and each handler then switches on the clicked view's id. unbind clears only the
 * stored fields. Every lookup is required, so bind must run on an inflated act_conversation
 * layout, and a missing id stops binding with an exception.
 */
package com.garmedor.translator.activity.conversation;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by ConversationActivity so the same binder serves subclasses; the direct field
 * writes depend on those fields being public.
 */
public class ConversationActivity$$ViewBinder<T extends ConversationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field or method in that error message, which is why views with both a field and a listener
    // mention both.
    view = finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_toobar_title'");
    // castView casts to the field's declared type, TextView here, and fails with the same
    // description if the layout holds a view of another type.
    target.tv_toobar_title = finder.castView(view, R.id.tv_toobar_title, "field 'tv_toobar_title'");
    view = finder.findRequiredView(source, R.id.tv_left_language, "field 'tv_left_lang' and method 'onBottomToolbarClick'");
    target.tv_left_lang = finder.castView(view, R.id.tv_left_language, "field 'tv_left_lang'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending in the same main-loop pass, so a quick double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onBottomToolbarClick tells the language labels
        // from the speak buttons only by its id.
        target.onBottomToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_language, "field 'tv_right_lang' and method 'onBottomToolbarClick'");
    target.tv_right_lang = finder.castView(view, R.id.tv_right_language, "field 'tv_right_lang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomToolbarClick(p0);
      }
    });
    // The voice, bookmark and clear icons are both stored and clickable: the activity changes
    // their state or visibility and also receives their taps in onContentClick.
    view = finder.findRequiredView(source, R.id.iv_voice1, "field 'iv_voice1' and method 'onContentClick'");
    target.iv_voice1 = finder.castView(view, R.id.iv_voice1, "field 'iv_voice1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lan1, "field 'tv_lan1'");
    target.tv_lan1 = finder.castView(view, R.id.tv_lan1, "field 'tv_lan1'");
    view = finder.findRequiredView(source, R.id.tv_value1, "field 'tv_value1'");
    target.tv_value1 = finder.castView(view, R.id.tv_value1, "field 'tv_value1'");
    view = finder.findRequiredView(source, R.id.iv_voice2, "field 'iv_voice2' and method 'onContentClick'");
    target.iv_voice2 = finder.castView(view, R.id.iv_voice2, "field 'iv_voice2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lan2, "field 'tv_lan2'");
    target.tv_lan2 = finder.castView(view, R.id.tv_lan2, "field 'tv_lan2'");
    view = finder.findRequiredView(source, R.id.tv_value2, "field 'tv_value2'");
    target.tv_value2 = finder.castView(view, R.id.tv_value2, "field 'tv_value2'");
    view = finder.findRequiredView(source, R.id.iv_bookmark, "field 'iv_bookmark' and method 'onContentClick'");
    target.iv_bookmark = finder.castView(view, R.id.iv_bookmark, "field 'iv_bookmark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    // The empty-state text also acts as a button, since tapping it starts left-side speech input.
    view = finder.findRequiredView(source, R.id.tv_content_empty, "field 'tv_content_empty' and method 'onContentClick'");
    target.tv_content_empty = finder.castView(view, R.id.tv_content_empty, "field 'tv_content_empty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_content_up, "field 'll_content_up'");
    // No cast is needed because both panel fields are declared as plain View and are only shown or
    // hidden.
    target.ll_content_up = view;
    view = finder.findRequiredView(source, R.id.ll_content_down, "field 'll_content_down'");
    target.ll_content_down = view;
    view = finder.findRequiredView(source, R.id.iv_clear1, "field 'iv_clear1' and method 'onContentClick'");
    target.iv_clear1 = finder.castView(view, R.id.iv_clear1, "field 'iv_clear1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear2, "field 'iv_clear2' and method 'onContentClick'");
    target.iv_clear2 = finder.castView(view, R.id.iv_clear2, "field 'iv_clear2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    // The toolbar, speak and copy buttons have no field and are looked up only to attach
    // listeners, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onToolbarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toolbar_history, "method 'onToolbarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toolbar_more, "method 'onToolbarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_speak_1, "method 'onBottomToolbarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_speak_2, "method 'onBottomToolbarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_copy1, "method 'onContentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_copy2, "method 'onContentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  /**
   * Nulls every stored field so the activity no longer holds its views; the listeners set in bind
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tv_toobar_title = null;
    target.tv_left_lang = null;
    target.tv_right_lang = null;
    target.iv_voice1 = null;
    target.tv_lan1 = null;
    target.tv_value1 = null;
    target.iv_voice2 = null;
    target.tv_lan2 = null;
    target.tv_value2 = null;
    target.iv_bookmark = null;
    target.tv_content_empty = null;
    target.ll_content_up = null;
    target.ll_content_down = null;
    target.iv_clear1 = null;
    target.iv_clear2 = null;
  }
}
