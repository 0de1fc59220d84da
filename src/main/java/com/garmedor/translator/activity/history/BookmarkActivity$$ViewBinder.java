/*
 * Binds BookmarkActivity's title, list, progress and empty-state views by id and routes toolbar
 * back clicks to its onClick; unbind nulls the four fields. Field names differ from their ids, so
 * failure messages name the field, not the id.
 */
package com.garmedor.translator.activity.history;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BookmarkActivity$$ViewBinder<T extends com.garmedor.translator.activity.history.BookmarkActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_toobar_title, "field 'tv_title'"), R.id.tv_toobar_title, "field 'tv_title'");
        // The field history holds the view with id recycler_view; a view of another type under
        // that id fails the cast with this message.
        target.history = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'history'"), R.id.recycler_view, "field 'history'");
        target.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.iv_empty = finder.castView((View) finder.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'"), R.id.iv_empty, "field 'iv_empty'");
        View view;
        // The back icon gets only a listener; no field is stored for it.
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

        target.tv_title = null;
        target.history = null;
        target.progress = null;
        target.iv_empty = null;
    }
}
