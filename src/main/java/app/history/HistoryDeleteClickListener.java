/*
 * Deletes one history entry, fixed by the position given at construction, first from storage and
 * then from the adapter's list. It then tells the RecyclerView which rows moved so the list
 * animates and rebinds.
 */
package app.history;

import android.view.View;

import com.garmedor.translator.activity.history.HistoryAdapter;
import com.garmedor.translator.bean.BookmarkItem;

import app.bookmark.db.BookmarkDao;

import java.util.ArrayList;
import java.util.Objects;

public final class HistoryDeleteClickListener implements View.OnClickListener {

    public final int position;
    public final HistoryAdapter adapter;

    public HistoryDeleteClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(adapter);
        ArrayList<BookmarkItem> list = new ArrayList<>();
        // purgeHistory takes a list, so the single item is wrapped in a one-element list.
        list.add(adapter.items.get(position));
        BookmarkDao.getInstance().purgeHistory(list);
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        // Rows from the removed position onward are marked changed so they rebind with their
        // shifted positions.
        adapter.notifyItemRangeChanged(position, adapter.items.size());
    }
}
