/*
 * A dialog fragment configured through its nested Builder, which writes straight into the dialog's
 * public fields. initViews later reads those fields to show or hide the title, message, custom
 * content and buttons, so all configuration has to happen before the view is created. Button taps
 * go to the listeners given to the Builder; with no listener they fall back to dismiss().
 * dismiss() is blocked while cancelable is false, whereas forceDismiss closes the dialog
 * regardless and then notifies dismissListener. onStart positions and sizes the window from
 * gravity and the screen width.
 */
package com.garmedor.translator.widget.dialog;

import app.util.AppUtils;

import all.language.translate.translator.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmedor.translator.base.BaseDialog;

import util.DisplayUtil;

public class CustomDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Called by forceDismiss after super.dismiss(), so it also fires when a dismiss() call passes
     * the cancelable check.
     */
    public CustomDialog.OnDismissListener dismissListener = null;
    public CustomDialog.OnContentViewCreateListener contentViewCreateListener = null;
    public Context context;
    public TextView titleView;
    public TextView messageView;
    public TextView confirmButton;
    public TextView cancelButton;

    public ViewGroup contentContainer;
    public ViewGroup contentLayout;
    public ViewGroup buttonContainer;
    public ViewGroup messageBody;

    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public int titleMaxLines;
    public View contentView;
    /**
     * Layout resource inflated in initViews only when contentView is null; 0 means no custom
     * layout.
     */
    public int viewLayoutId;

    /**
     * Gravity.NO_GRAVITY makes onStart skip every window change, leaving the window's default
     * position, width and dim.
     */
    public int gravity = Gravity.CENTER;

    public CustomDialog.OnDialogClickListener positiveListener;
    public CustomDialog.OnDialogClickListener negativeListener;
    /**
     * When false, dismiss() does nothing and initViews also turns off back and outside-tap
     * cancelling, so forceDismiss is then the only way this class closes the dialog.
     */
    public boolean cancelable = true;
    public boolean scrollSupport;
    /**
     * 0 is treated as unset, so a color whose int value is 0 cannot be applied through this field.
     */
    public int positiveButtonColor;
    /**
     * Applied as-is at the end of initViews, so it takes the View.VISIBLE, INVISIBLE or GONE
     * constants.
     */
    public int buttonContainerVisibility = View.VISIBLE;
    /**
     * -1 means unset; any value of 0 or more becomes the same pixel margin on all four sides of
     * messageBody.
     */
    public int margin = -1;


    @Override
    public void dismiss() {
        // This check also covers the button fallbacks in onClick: on a non-cancelable dialog a
        // button without a listener does nothing, and only a listener that calls forceDismiss
        // closes it.
        if (cancelable) {
            forceDismiss();
        }
    }

    public void forceDismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Returns rootView, the whole layout, rather than the custom contentView field.
     */
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initViews(View rootView) {
        titleView = rootView.findViewById(R.id.tv_dialog_title);
        messageView = rootView.findViewById(R.id.tv_dialog_message);
        confirmButton = rootView.findViewById(R.id.tv_dialog_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = rootView.findViewById(R.id.tv_dialog_cancel);
        cancelButton.setOnClickListener(this);
        contentContainer = rootView.findViewById(R.id.fl_dialog_container);
        contentLayout = rootView.findViewById(R.id.ll_content_container);
        buttonContainer = rootView.findViewById(R.id.ll_dialog_button);
        messageBody = rootView.findViewById(R.id.id_msg_body);

        // An empty or null title hides the title view entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // 0 keeps the line limit from the layout.
        if (titleMaxLines != 0) {
            titleView.setMaxLines(titleMaxLines);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
        // contentView takes priority over viewLayoutId. For example, if both are set, the given
        // view is used and the layout id is never inflated. Whenever custom content exists, it
        // replaces the title/message block (contentLayout) rather than sitting beside it.
        if (contentView != null || viewLayoutId != 0) {
            if (contentView == null && viewLayoutId != 0) {
                contentView = View.inflate(mContext, viewLayoutId, null);
            }
            contentContainer.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            // The inflated view has no parent, so it gets explicit params here: full width and its
            // own height.
            contentContainer.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT));
            // Lets the custom content draw outside the container's bounds, for example shadows or
            // overlapping parts.
            contentContainer.setClipChildren(false);
        } else {
            contentContainer.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
        // A null or empty label hides the button, so a listener stored with it can never be
        // triggered.
        if (TextUtils.isEmpty(positiveText)) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(positiveText);
            if (positiveButtonColor != 0) {
                confirmButton.setTextColor(positiveButtonColor);
            }
        }
        if (TextUtils.isEmpty(negativeText)) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(negativeText);
        }
        // Runs after the texts and content are applied but before the margin, cancelable and
        // scroll settings. It receives the whole root layout, not just the custom content.
        if (contentViewCreateListener != null) {
            contentViewCreateListener.onContentViewCreate(this, this.rootView);
        }
        if (margin > -1) {
            // This cast requires messageBody's parent in the layout to be a FrameLayout, otherwise
            // it throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) messageBody.getLayoutParams();
            layoutParams.setMargins(margin, margin, margin, margin);
        }
        if (!cancelable) {
            setCancelable(false);
        }
        if (scrollSupport) {
            // A height of 0 with weight 1 makes contentLayout take only the space left in its
            // LinearLayout parent, so long text can shrink to fit instead of pushing the buttons
            // off screen.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, 0, 1);
            contentLayout.setLayoutParams(layoutParams);
        }
        buttonContainer.setVisibility(buttonContainerVisibility);
    }

    @Override
    public void onClick(View v) {
        // A set listener fully replaces the default close, so the listener must close the dialog
        // itself if it should close.
        switch (v.getId()) {
            case R.id.tv_dialog_confirm:
                if (positiveListener != null) {
                    positiveListener.onClick(CustomDialog.this);
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_dialog_cancel:
                if (negativeListener != null) {
                    negativeListener.onClick(CustomDialog.this);
                } else {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public void setDismissListener(CustomDialog.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Requires the context set by the Builder constructor; a dialog created without the Builder
     * has a null context here. The context's class name serves as the tag.
     */
    public void show() {
        show(context, context.getClass().getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_view;
    }

    /**
     * Every setter writes into one dialog instance created with the builder, and create() returns
     * that same instance. Calling create() twice therefore gives the same dialog, and setters
     * called after create() still change it.
     */
    public static class Builder {
        public final CustomDialog mDialog = new  CustomDialog();

        public Builder(Context context) {
            mDialog.context = context;
        }

        /**
         * Sets the margin.
         *
         * @param margin the margin
         */
        public Builder setMargin(int margin) {
            mDialog.margin = margin;
            return this;
        }

        /**
         * Sets view scroll support.
         */
        public Builder setViewScrollSupport() {
            mDialog.scrollSupport = true;
            return this;
        }

        /**
         * Sets the title max lines.
         *
         * @param titleMaxLines the title max lines
         */
        public Builder setTitleMaxLines(int titleMaxLines) {
            mDialog.titleMaxLines = titleMaxLines;
            return this;
        }

        /**
         * Sets the positive button color.
         *
         * @param color the color
         */
        public Builder setPositiveButtonColor(int color) {
            mDialog.positiveButtonColor = color;
            return this;
        }

        /**
         * Sets title.
         *
         * @param resId the res id
         */
        public Builder setTitle(int resId) {
            // The string is resolved at once through AppUtils.getString, not when the dialog is
            // shown.
            return setTitle(AppUtils.getString(resId));
        }


        /**
         * Sets title.
         */
        public Builder setTitle(String title) {
            mDialog.title = title;
            return this;
        }

        /**
         * Sets message.
         *
         * @param message the message
         */
        public Builder setMessage(String message) {
            mDialog.message = message;
            return this;
        }

        /**
         * Sets message.
         *
         * @param messageId the message id
         */
        public Builder setMessage(int messageId) {
            return setMessage(AppUtils.getString(messageId));
        }


        /**
         * Ignored when setView(View) also supplies a view.
         */
        public Builder setView(int layoutId) {
            mDialog.viewLayoutId = layoutId;
            return this;
        }

        /**
         * Sets view.
         *
         * @param view the view
         */
        public Builder setView(View view) {
            mDialog.contentView = view;
            return this;
        }


        /**
         * Sets positive button.
         *
         * @param textId   the text id
         * @param listener the listener
         */
        public Builder setPositiveButton(int textId, CustomDialog.OnDialogClickListener listener) {
            return setPositiveButton(AppUtils.getString(textId), listener);
        }

        /**
         * Sets positive button.
         *
         * @param text     the text
         * @param listener the listener
         */
        public Builder setPositiveButton(String text, CustomDialog.OnDialogClickListener listener) {
            mDialog.positiveListener = listener;
            mDialog.positiveText = text;
            return this;
        }

        /**
         * Sets negative button.
         *
         * @param textId   the text id
         * @param listener the listener
         */
        public Builder setNegativeButton(int textId, CustomDialog.OnDialogClickListener listener) {
            return setNegativeButton(AppUtils.getString(textId), listener);
        }


        /**
         * Sets negative button.
         *
         * @param text     the text
         * @param listener the listener
         */
        public Builder setNegativeButton(String text, CustomDialog.OnDialogClickListener listener) {
            mDialog.negativeListener = listener;
            mDialog.negativeText = text;
            return this;
        }

        /**
         * Sets content view create listener.
         *
         * @param listener the listener
         */
        public Builder setContentViewCreateListener(CustomDialog.OnContentViewCreateListener listener) {
            mDialog.contentViewCreateListener = listener;
            return this;
        }

        /**
         * Sets gravity.
         *
         * @param gravity the gravity
         */
        public Builder setGravity(int gravity) {
            mDialog.gravity = gravity;
            return this;
        }

        /**
         * Sets dismiss listener.
         *
         * @param listener the listener
         */
        public Builder setDismissListener(CustomDialog.OnDismissListener listener) {
            mDialog.dismissListener = listener;
            return this;
        }

        /**
         * Sets cancelable.
         *
         * @param cancelable the cancelable
         */
        public Builder setCancelable(boolean cancelable) {
            mDialog.cancelable = cancelable;
            return this;
        }

        /**
         * Takes a visibility constant (View.VISIBLE, INVISIBLE or GONE), not a boolean.
         */
        public Builder setButtonContainerVisible(int visible) {
            mDialog.buttonContainerVisibility = visible;
            return this;
        }

        /**
         * Returns the configured dialog.
         *
         * @return the dialog
         */
        public CustomDialog create() {
            return mDialog;
        }
    }

    /**
     * The interface Dialog click listener.
     */
    public interface OnDialogClickListener {

        /**
         * On click.
         *
         * @param alertDialog the dialog
         */
        void onClick(CustomDialog alertDialog);
    }

    /**
     * Implementations get the root layout and may change any view in it before the remaining
     * settings are applied.
     */
    public interface OnContentViewCreateListener {

        /**
         * On content view create.
         *
         * @param alertDialog the dialog
         * @param contentView the content view
         */
        void onContentViewCreate(CustomDialog alertDialog, View contentView);
    }

    /**
     * The interface Dialog dismiss listener.
     */
    public interface OnDismissListener {

        /**
         * On dismiss.
         */
        void onDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the screen is narrower than the dialog's maximum width, the window fills the width;
        // otherwise it is capped. For example, a screen width of 1080 with a maximum of 1200 gives
        // MATCH_PARENT, while 1600 with the same maximum gives 1200.
        if (gravity != Gravity.NO_GRAVITY) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            if(DisplayUtil.getScreenWidth() < DisplayUtil.getDialogMaxWidth()) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                params.width = DisplayUtil.getDialogMaxWidth();
            }
            // Dims the screen behind the window to about 40%. The transparent window background
            // lets only the layout's own drawing show.
            params.dimAmount = 0.39999998f;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
