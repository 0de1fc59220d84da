/*
 * Loads bookmarked entries from the bookmark store off the main thread, newest first, then fills
 * the bookmark activity's list. After loading, it hides the progress view and either attaches a
 * new adapter or shows the empty-state image. It also logs an analytics event with a size bucket
 * for the number of bookmarks.
 */
package app.history;

import android.view.View;

import analytics.Analytics;
import app.bookmark.db.BookmarkDao;
import cache.StorageAccessor;

import com.j256.ormlite.dao.Dao;
import com.garmedor.translator.activity.history.BookmarkActivity;
import com.garmedor.translator.activity.history.BookmarkAdapter;
import com.garmedor.translator.bean.BookmarkItem;

import task.BackgroundTaskRunner;
import util.ActivityUtils;
import util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookmarkLoadTask extends BackgroundTaskRunner.BackgroundTask {

    public final BookmarkActivity activity;

    public BookmarkLoadTask(BookmarkActivity activity) {
        this.activity = activity;

    }

    @Override
    public Object doInBackground() {
        StorageAccessor storage = BookmarkDao.getInstance();
        Objects.requireNonNull(storage);
        List<BookmarkItem> result = new ArrayList<>();
        try {
            // The query builder comes from the store's underlying ORMLite DAO, not from the
            // accessor itself.
            final Dao store = (Dao) storage.delegate;
            // A false argument to orderBy sorts createAt in descending order, and only rows with
            // isBookmark true are kept.
            result = store.queryBuilder().orderBy("createAt", false).where().eq("isBookmark", true).query();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("result===" + e.toString());
        } finally {
            // Returning from finally means any query failure reaches the caller as the empty list
            // created above, never as an exception.
            return result;
        }
    }

    @Override
    public void onPostExecute(Object value) {
        List<BookmarkItem> result = (List<BookmarkItem>) value;
        super.onPostExecute(result);
        // The result is stored even if the activity is no longer alive, but the views are touched
        // only when it is.
        activity.bookmarks = result;
        if (ActivityUtils.isAlive(activity)) {
            activity.progress.setVisibility(View.GONE);
            if (activity.bookmarks != null && activity.bookmarks.size() != 0) {
            activity.adapter = new BookmarkAdapter(activity, activity.bookmarks);
            activity.history.setAdapter(activity.adapter);


                // Each bucket includes its upper bound: 10 logs "1-10", 25 logs "20-30", and 51
                // logs "50+"; an empty list takes the else branch and logs nothing.
                int size = activity.bookmarks.size();
                if (size <= 10) {
                    Analytics.logEvent("bookmark_num","1-10");
                } else if (size <= 20) {
                    Analytics.logEvent("bookmark_num","10-20");
                } else if (size <= 30) {
                    Analytics.logEvent("bookmark_num","20-30");
                } else if (size <= 40) {
                    Analytics.logEvent("bookmark_num","30-40");
                }
                else if (size <= 50) {
                    Analytics.logEvent("bookmark_num","40-50");
                }else {
                    Analytics.logEvent("bookmark_num","50+");
                }
            } else {
                activity.iv_empty.setVisibility(View.VISIBLE);
            }
        }
    }
}
