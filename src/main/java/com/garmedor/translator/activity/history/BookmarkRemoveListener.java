/*
 * Handles a tap that removes an entry from the bookmark list held by BookmarkAdapter. Entries that
 * are not history rows are deleted from storage by id, while history rows stay stored and only
 * lose their bookmark flag. After a one-row write, the entry leaves the adapter list and an
 * AdEvent of type 3 carrying the item goes out on CustomEventBus, which HistoryActivity uses to
 * copy the flag onto its own list.
 */
package com.garmedor.translator.activity.history;

import android.view.View;

import com.garmedor.translator.bean.BookmarkItem;
import com.studio.event.CustomEventBus;

import com.garmedor.translator.widget.XXToast;
import app.bookmark.db.BookmarkDao;
import event.AdEvent;

public class BookmarkRemoveListener implements View.OnClickListener {

    public final BookmarkAdapter adapter;
    public final BookmarkItem item;
    /**
     * Index into adapter.bookmarks taken when the listener was made; it points at the right entry
     * only while no earlier row has been removed without a rebind.
     */
    public final int position;

    public BookmarkRemoveListener(BookmarkAdapter adapter, BookmarkItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int changedRows = 0;

        if (!item.isHistory) {
            changedRows = BookmarkDao.getInstance().deleteById2(item.getId());
        } else {
            item.isBookmark = false;
            changedRows = BookmarkDao.getInstance().update2(item);
        }

        // Only a result of exactly one changed row counts as success. Any other result leaves the
        // list and the flag as they were and shows a toast.
        if (changedRows == 1) {
            adapter.bookmarks.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows from the removed index onward so their listeners pick up their new,
            // shifted positions; for example, after removing index 2, the entry that was at index
            // 3 is now at 2.
            adapter.notifyItemRangeChanged(position, adapter.bookmarks.size());

            item.isBookmark = false;
            CustomEventBus.getInstance().post(new AdEvent(3, item));
        } else {
            item.isBookmark = true;
            XXToast.showToast("Something went Wrong");
        }
    }
}
