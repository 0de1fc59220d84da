/*
 * One instance is reused. showTranslateView adds the view on first use, only updates its layout
 * afterwards, and each time resets the result line to a spinner. showResult or showError then
 * replaces the spinner, and hide removes the window and notifies the single dismiss listener.
 * Whether the view is attached is always read from getParent.
 */
package com.garmedor.translator.widget.window;

import all.language.translate.translator.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmedor.translator.activity.overlay.OverlayTranslateActivity;

/**
 * Point-translate popup: an overlay window over a node's bounds that shows its text, then the
 * translation or an error. "Full" opens the overlay screen with both texts; close, or a touch
 * outside, dismisses it.
 */
public class TranslatePopView extends FrameLayout {
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public TextView sourceView;
    public TextView resultView;
    public ProgressBar progressBar;
    public OnDismissListener dismissListener;

    public TranslatePopView(Context context) {
        super(context);
        FrameLayout.inflate(context, R.layout.layout_translate_pop, this);
        sourceView = findViewById(R.id.pop_source);
        resultView = findViewById(R.id.pop_result);
        progressBar = findViewById(R.id.pop_progress);
        findViewById(R.id.pop_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        findViewById(R.id.pop_full).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OverlayTranslateActivity.class);
                // NEW_TASK lets the start work when the view's context is not an activity, such as
                // a service.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", 1);
                intent.putExtra("str1", sourceView.getText().toString());
                // str2 is sent only for a finished translation: the result line is visible, the
                // spinner is gone and the text is not the network error string. Otherwise the
                // overlay gets just the source text.
                if (resultView.getVisibility() == VISIBLE && progressBar.getVisibility() != VISIBLE
                        && !resultView.getText().toString().equals(getContext().getString(R.string.network_error))) {
                    intent.putExtra("str2", resultView.getText().toString());
                }
                getContext().startActivity(intent);
                hide();
            }
        });
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSPARENT);
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from Android O on; older versions use
        // TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable, so the app underneath keeps keyboard input. Not touch-modal, so touches
        // outside pass through to it. Watching outside touches delivers ACTION_OUTSIDE to
        // onTouchEvent.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** Shows {@code text} at (x, y), at least the node's width and height, while it is translated. */
    public void showTranslateView(String text, int x, int y, int width, int height) {
        sourceView.setText(text);
        resultView.setText("");
        resultView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        layoutParams.x = x;
        layoutParams.y = y;
        // The width is fixed to the node's width, while the height stays WRAP_CONTENT with the
        // node's height as a floor. For example, a 40 px node whose result needs three lines grows
        // past 40.
        layoutParams.width = width;
        setMinimumHeight(height);
        try {
            // A parent is present only while the view is attached to the window manager, so this
            // chooses between adding and updating. Errors from either call are printed and
            // swallowed.
            if (getParent() == null) {
                windowManager.addView(this, layoutParams);
            } else {
                windowManager.updateViewLayout(this, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showResult(String translation) {
        progressBar.setVisibility(GONE);
        resultView.setVisibility(VISIBLE);
        // The colour is set on every call because showError switches it to red.
        resultView.setTextColor(getResources().getColor(R.color.color_222222));
        resultView.setText(translation);
    }

    public void showError() {
        progressBar.setVisibility(GONE);
        resultView.setVisibility(VISIBLE);
        resultView.setTextColor(getResources().getColor(R.color.color_ff0000));
        resultView.setText(R.string.network_error);
    }

    public void hide() {
        try {
            if (getParent() == null) {
                // Already removed: the method returns without calling the listener, so repeated
                // hides notify only once. If removal throws, the listener is still called.
                return;
            }
            windowManager.removeViewImmediate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
