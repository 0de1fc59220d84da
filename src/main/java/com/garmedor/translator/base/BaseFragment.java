/*
 * Binding and bus registration follow the view lifecycle: they happen in onCreateView and are
 * undone in onDestroyView. A fragment whose view is recreated therefore registers again each time.
 */
package com.garmedor.translator.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.studio.event.CustomEventBus;

/**
 * Base fragment: inflates its layout, binds views and listens on the event bus while it has a view.
 */
public abstract class BaseFragment extends Fragment {
    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Registered before initViews, so events posted during setup arrive. It is undone in
        // onDestroyView rather than onDestroy.
        CustomEventBus.getInstance().register(this);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        CustomEventBus.getInstance().unRegister(this);
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
