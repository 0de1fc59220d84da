/*
 * Binds the remote-config screen's title and container layout to the activity, and sends
 * back-arrow clicks to its onClick. unbind nulls the two fields; the back arrow has no field and
 * keeps its listener.
 */
package com.garmedor.translator.activity.setting;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RemoteConfigActivity$$ViewBinder<T extends RemoteConfigActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_title'"), R.id.tv_toobar_title, "field 'tv_title'");
        target.ll_remote_config = finder.castView((View) finder.findRequiredView(source, R.id.ll_remote_config, "field 'll_remote_config'"), R.id.ll_remote_config, "field 'll_remote_config'");
        // The back arrow is looked up as required but is stored nowhere; only its debounced
        // listener refers to the activity.
        view = finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.ll_remote_config = null;
    }
}
