/*
 * Loads history entries from the bookmark store off the main thread, newest first, and hands them
 * to the history activity's existing adapter. Unlike the bookmark loader, it always refreshes the
 * adapter, so an empty result clears the list while the empty-state image is shown.
 */
package app.history;

import android.view.View;

import com.j256.ormlite.dao.Dao;
import com.garmedor.translator.activity.history.HistoryActivity;
import com.garmedor.translator.activity.history.HistoryAdapter;
import com.garmedor.translator.bean.BookmarkItem;

import app.bookmark.db.BookmarkDao;
import cache.StorageAccessor;

import task.BackgroundTaskRunner;
import util.ActivityUtils;
import util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HistoryLoadTask extends BackgroundTaskRunner.BackgroundTask {

    public final HistoryActivity activity;

    public HistoryLoadTask(HistoryActivity activity) {
        this.activity = activity;

    }

    @Override
    public Object doInBackground() {
        StorageAccessor storage = BookmarkDao.getInstance();
        Objects.requireNonNull(storage);
        List<BookmarkItem> result = new ArrayList<>();
        try {
            final Dao store = (Dao) storage.delegate;
            // Same query as the bookmark loader, except it filters on isHistory instead of
            // isBookmark.
            result = store.queryBuilder().orderBy("createAt", false).where().eq("isHistory", true).query();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("result===" + e.toString());
        } finally {
            // Returning from finally turns any query failure into the empty list above.
            return result;
        }
    }

    @Override
    public void onPostExecute(Object value) {
        List<BookmarkItem> result = (List<BookmarkItem>) value;
        super.onPostExecute(result);
        // If the progress view is null, nothing is updated, including the activity's stored list.
        if (activity.progress != null) {
            activity.bookmarkItems = result;
            if (ActivityUtils.isAlive(activity)) {
                activity.progress.setVisibility(View.GONE);
                if (activity.bookmarkItems == null || activity.bookmarkItems.size() == 0) {
                    activity.iv_empty.setVisibility(View.VISIBLE);
                }
                HistoryAdapter adapter = activity.adapter;
                // The adapter and the activity now share one list object, so a removal through the
                // adapter also changes activity.bookmarkItems.
                adapter.items = activity.bookmarkItems;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
