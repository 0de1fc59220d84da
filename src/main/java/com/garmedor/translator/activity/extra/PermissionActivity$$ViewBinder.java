/*
 * Binds PermissionActivity's view fields to its layout by id and sends clicks on the permission
 * button and the toolbar back icon to the activity's one onClick, which tells them apart by id.
 * findRequiredView fails with the quoted description when an id is absent, so the layout must
 * contain every id used here. unbind clears only the stored fields, not the listeners.
 */
package com.garmedor.translator.activity.extra;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PermissionActivity$$ViewBinder<T extends com.garmedor.translator.activity.extra.PermissionActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // castView casts the found view to the field's declared type; the quoted text names the
        // field in the failure message if the cast does not fit.
        target.tv_toobar_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_toobar_title'"), R.id.tv_toobar_title, "field 'tv_toobar_title'");
        target.video_view = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'video_view'"), R.id.video_view, "field 'video_view'");
        target.iv_permissions_overlay = finder.castView((View) finder.findRequiredView(source, R.id.iv_permissions_overlay, "field 'iv_permissions_overlay'"), R.id.iv_permissions_overlay, "field 'iv_permissions_overlay'");
        target.iv_permissions_accessibility = finder.castView((View) finder.findRequiredView(source, R.id.iv_permissions_accessibility, "field 'iv_permissions_accessibility'"), R.id.iv_permissions_accessibility, "field 'iv_permissions_accessibility'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_permission, "field 'btn_permission' and method 'onClick'");
        target.btn_permission = finder.castView(view, R.id.btn_permission, "field 'btn_permission'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back icon has no field, so only its listener is set and unbind has nothing to clear
        // for it.
        view = (View) finder.findRequiredView(source, R.id.iv_toobar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {

        target.tv_toobar_title = null;
        target.video_view = null;
        target.iv_permissions_overlay = null;
        target.iv_permissions_accessibility = null;
        target.btn_permission = null;
    }
}
