/*
 * Click handler for one recent-history row: it opens TranslateResultActivity with the BookmarkItem
 * at the stored position as the "item" extra, using the adapter's RecentView for its context. The
 * position is fixed when the listener is created in onBindViewHolder.
 */
package com.garmedor.translator.widget;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.TranslateResultActivity;

public final class RecentItemClickListener implements View.OnClickListener {
    public final RecentView.RecentAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.getRecentView().getContext(), TranslateResultActivity.class);
        intent.putExtra("item", adapter.historyItems.get(position));
        adapter.getRecentView().getContext().startActivity(intent);
    }

    public RecentItemClickListener(RecentView.RecentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
