/*
 * Copies three views from the splash layout into SplashActivity's fields: the logo image, its
 * container and the subscriber badge. bind looks each one up as required and casts it to the
 * field's type, and unbind nulls the same three fields so the activity no longer holds them.
 */
package com.garmedor.translator;

import all.language.translate.translator.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.iv_logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'"), R.id.iv_logo, "field 'iv_logo'");
        target.ll_logo = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_logo, "field 'll_logo'"), R.id.ll_logo, "field 'll_logo'");
        target.iv_vip_logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_vip_logo, "field 'iv_vip_logo'"), R.id.iv_vip_logo, "field 'iv_vip_logo'");
    }

    @Override
    public void unbind(T target) {
        target.iv_logo = null;
        target.ll_logo = null;
        target.iv_vip_logo = null;
    }
}
