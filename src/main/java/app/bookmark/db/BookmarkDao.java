/*
 * Stores bookmark and history entries through one lazily created accessor for BookmarkItem. Saving
 * looks up an existing row by md5 and either updates it or inserts the item. Purging clears the
 * history flag on bookmarked entries and deletes the others, then deletes any rows left with
 * neither flag, and finally posts an AdEvent on the custom event bus.
 */
package app.bookmark.db;

import cache.StorageAccessor;

import com.j256.ormlite.dao.Dao;
import com.garmedor.translator.bean.BookmarkItem;
import com.studio.event.CustomEventBus;

import util.Logger;
import event.AdEvent;

import java.util.ArrayList;
import java.util.List;

public class BookmarkDao extends StorageAccessor {
    public static volatile BookmarkDao instance;

    public BookmarkDao() {
        super(BookmarkItem.class);
    }

    public static BookmarkDao getInstance() {
        // This is double-checked locking. The volatile read lets later callers skip the lock, and
        // the second null check inside it stops two threads that both saw null from each building
        // an instance.
        if (instance == null) {
            synchronized (BookmarkDao.class) {
                if (instance == null)
                    instance = new BookmarkDao();
            }
        }
        return instance;
    }

    /**
     * When a match exists, only isHistory, createAt and md5 are copied onto it, so other fields of
     * the passed item are not written.
     */
    public int saveBookmark(BookmarkItem item) {
        BookmarkItem old = findByMd5(item);
        if (old != null) {
            old.isHistory = item.isHistory;
            old.createAt = item.createAt;
            old.md5 = item.md5;
            return update2(old);
        } else {
            return create2(item);
        }

    }

    /**
     * delete history
     */
    public void purgeHistory(List<BookmarkItem> objects) {
        // A null list throws here, before any row is changed.
        for (BookmarkItem item :
                objects) {
            if (item.isBookmark) {
                item.isHistory = false;
                update2(item);
            } else {
                deleteById2(item.getId());
            }
        }
        // Starts as an empty list, so a failed query leaves nothing for the finally block to
        // delete.
        List<BookmarkItem> deleteList = new ArrayList<>();
        try {
            deleteList = ((Dao) delegate).queryBuilder().where().
                    eq("isHistory", false).
                    and().
                    eq("isBookmark", false)
                    .query();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info("result===" + e.toString());
        } catch (Throwable ignored) {
            // errors are swallowed so the cleanup and the event still run
        } finally {
            if (this.delegate != null) try {
                deleteList.size();
                ((Dao) delegate).delete(deleteList);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        CustomEventBus.getInstance().post(new AdEvent(4));
    }

    /**
     * Returns the first row whose md5 column matches item.md5(). It returns null when no row
     * matches or when the query throws.
     */
    public BookmarkItem findByMd5(BookmarkItem item) {
        BookmarkItem result = null;
        try {
            result = (BookmarkItem) ((Dao) delegate).queryBuilder().where().like("md5", item.md5()).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info("result===" + e.toString());
        }
        return result;
    }


}
