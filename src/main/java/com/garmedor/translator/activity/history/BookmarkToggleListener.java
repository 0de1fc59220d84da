/*
 * Toggles the bookmark flag of one history row when its bookmark icon is tapped, and stores the
 * change through BookmarkDao.update2. The flag is flipped in memory before the write and flipped
 * back if no row changed. On success the icon, the row and an AdEvent of type 3 all follow the new
 * state.
 */
package com.garmedor.translator.activity.history;

import android.view.View;

import com.garmedor.translator.bean.BookmarkItem;
import com.studio.event.CustomEventBus;

import app.bookmark.db.BookmarkDao;
import event.AdEvent;

public class BookmarkToggleListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final BookmarkItem item;
    public final HistoryAdapter.HistoryViewHolder holder;
    public final int position;

    public BookmarkToggleListener(HistoryAdapter adapter, BookmarkItem item, HistoryAdapter.HistoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored while rows are being picked for deletion; the adapter also hides this
        // icon in that mode.
        if (adapter.selectionMode)
            return;

        if (item.isBookmark) {
            item.isBookmark = false;
        } else {
            item.isBookmark = true;
        }
        int changedRows = BookmarkDao.getInstance().update2(item);
        // The icon and the event update only when the write reports at least one changed row;
        // otherwise the flag goes back to the stored state.
        if (changedRows > 0) {
            holder.iv_bookmark.setSelected(item.isBookmark);
            // The rebind sets the icon again from item.isBookmark and attaches fresh listeners to
            // the row.
            adapter.notifyItemChanged(position);
            CustomEventBus.getInstance().post(new AdEvent(3));
        } else {
            item.isBookmark = !item.isBookmark;
        }
    }
}
