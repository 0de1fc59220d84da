/*
 * Binds a bookmark row's icon and two text views from its item view by id, as BookmarkViewHolder's
 * constructor requests through ButterKnife.bind, and nulls them on unbind. A row layout missing
 * any of the three ids fails at holder creation with the quoted field name.
 */
package com.garmedor.translator.activity.history;

import all.language.translate.translator.R;

import android.view.View;

import butterknife.ButterKnife;

public class BookmarkAdapter$BookmarkViewHolder$$ViewBinder<T extends com.garmedor.translator.activity.history.BookmarkAdapter.BookmarkViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.iv_bookmark = finder.castView((View) finder.findRequiredView(source, R.id.iv_bookmark, "field 'iv_bookmark'"), R.id.iv_bookmark, "field 'iv_bookmark'");
        target.str1 = finder.castView((View) finder.findRequiredView(source, R.id.str1, "field 'str1'"), R.id.str1, "field 'str1'");
        target.str2 = finder.castView((View) finder.findRequiredView(source, R.id.str2, "field 'str2'"), R.id.str2, "field 'str2'");
    }

    @Override
    public void unbind(T target) {

        target.iv_bookmark = null;
        target.str1 = null;
        target.str2 = null;
    }
}
