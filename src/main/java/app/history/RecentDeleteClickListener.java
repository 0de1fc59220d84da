/*
 * A click listener parameterised by type, where only type 1 does anything: it purges the item's
 * history row through the bookmark DAO.
 */
package app.history;

import android.view.View;

import app.bookmark.db.BookmarkDao;

import com.garmedor.translator.bean.BookmarkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A click on an item's action, chosen by {@code type}. 1: deletes the recent row's history entry,
 * which reloads the recent card (event 4).
 */
public class RecentDeleteClickListener implements View.OnClickListener {
    public final BookmarkItem item;
    public final int type;

    public RecentDeleteClickListener(BookmarkItem item, int type) {
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            // purgeHistory takes a list, so the single item is wrapped in a one-element list. Any
            // type other than 1 leaves the click with no effect.
            List<BookmarkItem> list = new ArrayList<>();
            list.add(item);
            BookmarkDao.getInstance().purgeHistory(list);
        }
    }
}
