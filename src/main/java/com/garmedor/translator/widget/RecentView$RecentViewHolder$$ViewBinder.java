/*
 * ButterKnife binder for RecentViewHolder: bind looks up the two text views, the swipe layout and
 * the bookmark icon in the item view by id and casts each into the matching holder field, and
 * unbind clears the same four fields. The description strings name the field in error messages,
 * and findRequiredView fails on a missing id instead of leaving the field null.
 */
package com.garmedor.translator.widget;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;

public class RecentView$RecentViewHolder$$ViewBinder<T extends RecentView.RecentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.str1, "field 'textView1'");
        target.textView1 = (TextView) finder.castView(view, R.id.str1, "field 'textView1'");
        view = (View) finder.findRequiredView(source, R.id.str2, "field 'textView2'");
        target.textView2 = (TextView) finder.castView(view, R.id.str2, "field 'textView2'");
        view = (View) finder.findRequiredView(source, R.id.swipe_layout, "field 'swipe_layout'");
        target.swipe_layout = (SwipeLayout)finder.castView(view, R.id.swipe_layout, "field 'swipe_layout'");
        view = (View) finder.findRequiredView(source, R.id.iv_bookmark, "field 'iv_bookmark'");
        target.iv_bookmark = (ImageView)finder.castView(view, R.id.iv_bookmark, "field 'iv_bookmark'");
    }
    @Override
    public void unbind(T target) {
        target.textView1 = null;
        target.textView2 = null;
        target.swipe_layout = null;
        target.iv_bookmark = null;
    }
}
