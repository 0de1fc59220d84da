/*
 * Subclasses supply a layout and an initViews step, and the show overload records the caller's
 * context before showing the dialog.
 */
package com.garmedor.translator.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs: inflates {@link #getLayoutId()} into {@link #rootView}, binds it and
 * shows itself on the host activity given to {@link #show(Context, String)}.
 */
public abstract class BaseDialog extends DialogFragment {
    public View rootView;
    /**
     * mContext and context always hold the same value. Both are set only in show(Context, String),
     * so they stay null if the dialog is shown another way.
     */
    public Context mContext;
    public Context context;

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    public void show(Context ctx, String tag) {
        mContext = ctx;
        context = ctx;
        // The cast requires ctx to be a FragmentActivity; any other Context throws a
        // ClassCastException.
        show(((FragmentActivity) ctx).getSupportFragmentManager(), tag);
    }
}
