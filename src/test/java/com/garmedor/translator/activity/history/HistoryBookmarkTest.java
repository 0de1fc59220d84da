/*
 * Robolectric tests for HistoryActivity and BookmarkActivity, both reached from the main screen
 * and backed by BookmarkDao. Each row is a BookmarkItem with history and bookmark flags, written
 * directly with create2. The tests check which flags put a row on which list, and that removing a
 * row from one list clears just that flag. A row is deleted outright only when neither flag
 * remains. Every activity built is collected so it can be closed after the test. Row views come
 * from measuring and laying out the RecyclerView each time a position is read.
 */
package com.garmedor.translator.activity.history;

import static host.Wait.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import all.language.translate.translator.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.db.BookmarkDao;
import app.bookmark.db.DatabaseHelper;
import app.bookmark.db.VoiceChatDao;

import com.daimajia.swipe.SwipeLayout;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.activity.TranslateResultActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.widget.dialog.CustomDialog;
import com.j256.ormlite.dao.Dao;
import com.studio.event.CustomEventBus;

import event.AdEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** History and bookmarks, reached from the main screen, on the app's database. */
@RunWith(RobolectricTestRunner.class)
public class HistoryBookmarkTest {
    /**
     * Includes the main screens started by open, so every activity a test built is closed in
     * closeScreens.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void freshDatabase() {
        // Resets the debouncer and clears the DAO and helper singletons before any rows are
        // written.
        host.Debounce.reset();
        DatabaseHelper.instance = null;
        BookmarkDao.instance = null;
        VoiceChatDao.instance = null;
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) c.close();
    }

    /**
     * Clicks the given main-screen entry, checks that it started the expected screen, and builds
     * that screen from the same intent.
     */
    private <A extends Activity> A open(int entry, Class<A> type) {
        TranslateActivity main = start(TranslateActivity.class, null);
        main.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }


    private static void click(View v) {
        v.performClick();
        // Advances the main looper's clock by 300 ms rather than only running work that is due
        // now, so delayed work posted by a click also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * str2 is str1 with "!" added, for example "old" and "old!". md5() is called before create2 on
     * every row.
     */
    private static BookmarkItem row(String str1, boolean history, boolean bookmark, long createAt) {
        BookmarkItem item = new BookmarkItem();
        item.str1 = str1;
        item.str2 = str1 + "!";
        item.isHistory = history;
        item.isBookmark = bookmark;
        item.createAt = createAt;
        item.md5();
        BookmarkDao.getInstance().create2(item);
        return item;
    }

    @SuppressWarnings("unchecked")
    private static List<BookmarkItem> rows() throws Exception {
        return ((Dao<BookmarkItem, Integer>) BookmarkDao.getInstance().delegate).queryForAll();
    }

    private static BookmarkItem stored(String str1) throws Exception {
        // A linear scan over all rows. It returns null when no row has that text, which is how the
        // tests prove a deletion.
        for (BookmarkItem item : rows()) if (item.str1.equals(str1)) return item;
        return null;
    }

    private static View rowView(RecyclerView rv, int position) {
        // Layout is redone on every call (480 wide, up to 4000 high), because the adapter's
        // contents change between reads and a view holder exists only for laid-out positions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View surface(RecyclerView rv, int position) {
        // The swipe layout's surface view is what these tests click to open or select a row.
        return ((SwipeLayout) rowView(rv, position).findViewById(R.id.swipe_layout)).getSurfaceView();
    }

    private static String text(RecyclerView rv, int position) {
        return ((TextView) rowView(rv, position).findViewById(R.id.str1)).getText().toString();
    }

    private static void confirm(Activity activity) {
        // The confirm dialog is tagged with HistoryActivity's class name. Only history screens are
        // passed in here.
        CustomDialog dialog = (CustomDialog) ((HistoryActivity) activity).getSupportFragmentManager().findFragmentByTag(HistoryActivity.class.getName());
        dialog.confirmButton.performClick();
    }

    private HistoryActivity openHistory() throws InterruptedException {
        HistoryActivity history = open(R.id.iv_toolbar_history, HistoryActivity.class);
        // Waits for the asynchronous load to finish.
        until(() -> history.progress.getVisibility() == View.GONE);
        return history;
    }

    @Test
    public void historyListsNewestFirstOpensStarsAndDeletesSelectedRows() throws Exception {
        // Only the three history rows are listed, newest createAt first: new, mid, old. The
        // bookmark-only row stays off the list.
        row("old", true, false, 1);
        row("mid", true, true, 2);
        row("new", true, false, 3);
        row("saved only", false, true, 4);
        HistoryActivity history = openHistory();
        RecyclerView list = history.recycler_view;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("new", text(list, 0));
        assertEquals("old", text(list, 2));

        click(surface(list, 0));
        Intent result = shadowOf(history).getNextStartedActivity();
        assertEquals(TranslateResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("new", ((BookmarkItem) result.getSerializableExtra("item")).str1);

        click(rowView(list, 0).findViewById(R.id.iv_bookmark));
        assertTrue(stored("new").isBookmark);
        assertTrue(rowView(list, 0).findViewById(R.id.iv_bookmark).isSelected());

        // Positions 1 and 2 are mid and old. Deleting them removes old completely. Mid is kept
        // only as a bookmark, with its history flag cleared, and selection mode ends.
        click(history.iv_toolbar_delete);
        assertEquals(View.VISIBLE, history.ll_delete_bar.getVisibility());
        click(surface(list, 1));
        click(surface(list, 2));
        assertEquals("2 selected", history.tv_select.getText().toString());
        click(history.findViewById(R.id.btn_delete));
        confirm(history);
        until(() -> history.progress.getVisibility() == View.GONE && list.getAdapter().getItemCount() == 1);
        assertEquals("new", text(list, 0));
        assertNull(stored("old"));
        assertFalse(stored("mid").isHistory);
        assertFalse(history.selectionMode);
    }

    @Test
    public void clearAllAfterConfirmingLeavesNoHistoryRows() throws Exception {
        row("one", true, false, 1);
        row("two", true, true, 2);
        HistoryActivity history = openHistory();
        click(history.iv_toolbar_delete);
        // The top-bar selector picks every row. Nothing is deleted until the dialog is confirmed,
        // so both rows are still stored.
        click(history.iv_select_top_bar);
        assertEquals("2 selected", history.tv_select.getText().toString());
        click(history.findViewById(R.id.btn_delete));
        assertEquals(2, rows().size());
        confirm(history);
        until(() -> history.iv_empty.getVisibility() == View.VISIBLE);
        assertEquals(0, history.recycler_view.getAdapter().getItemCount());
        // Only the bookmarked row survives, with its history flag cleared.
        assertEquals(1, rows().size());
        assertFalse(rows().get(0).isHistory);
    }

    @Test
    public void bookmarksListStarredRowsOpensThemAndUnstarringRemovesThem() throws Exception {
        // Only the bookmarked row is listed.
        row("plain", true, false, 1);
        row("starred", false, true, 2);
        BookmarkActivity bookmarks = open(R.id.tab_bookmarks, BookmarkActivity.class);
        until(() -> bookmarks.progress.getVisibility() == View.GONE);
        RecyclerView list = bookmarks.history;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("starred", text(list, 0));

        click(rowView(list, 0));
        assertEquals("starred", ((BookmarkItem) shadowOf(bookmarks).getNextStartedActivity().getSerializableExtra("item")).str1);

        // Unstarring a row that is only a bookmark removes it from both the list and the database.
        click(rowView(list, 0).findViewById(R.id.iv_bookmark));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, bookmarks.iv_empty.getVisibility());
        assertNull(stored("starred"));
    }

    @Test
    public void unstarKeepsAHistoryRowAndReportsAFailedWrite() throws Exception {
        // The rows are listed newest first, so position 0 is "gone" and position 1 is "seen".
        BookmarkItem kept = row("seen", true, true, 1);
        BookmarkItem gone = row("gone", false, true, 2);
        BookmarkActivity bookmarks = open(R.id.tab_bookmarks, BookmarkActivity.class);
        until(() -> bookmarks.progress.getVisibility() == View.GONE);
        RecyclerView list = bookmarks.history;

        // Deleting "gone" under the open list makes its unstar write fail. The list keeps both
        // rows and a failure toast shows.
        BookmarkDao.getInstance().deleteById2(gone.getId());
        click(rowView(list, 0).findViewById(R.id.iv_bookmark));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Something went Wrong", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_custom_toast)).getText().toString());

        // Unstarring "seen" keeps the same stored row, with its id unchanged, as history only.
        click(rowView(list, 1).findViewById(R.id.iv_bookmark));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(stored("seen").isHistory);
        assertFalse(stored("seen").isBookmark);
        assertEquals(kept.getId(), stored("seen").getId());
    }

    @Test
    public void bookmarkEventsReachBothScreensEvenAfterAnEmptyBookmarkLoad() throws Exception {
        BookmarkItem item = row("later starred", true, false, 1);
        BookmarkActivity bookmarks = open(R.id.tab_bookmarks, BookmarkActivity.class);
        // The bookmark screen first loads with nothing starred and shows its empty image.
        until(() -> bookmarks.iv_empty.getVisibility() == View.VISIBLE);
        HistoryActivity history = openHistory();
        assertFalse(history.adapter.items.get(0).isBookmark);

        // The row is starred in the database first. Then an AdEvent with code 3 carries it to both
        // screens.
        item.isBookmark = true;
        BookmarkDao.getInstance().update2(item);
        // The log is cleared so that only what the post logs is checked.
        ShadowLog.clear();
        CustomEventBus.getInstance().post(new AdEvent(3, item));
        // History updates its item in place. The bookmark screen stays empty, and nothing is
        // logged under the EventBus tag.
        assertTrue(history.adapter.items.get(0).isBookmark);
        assertEquals(View.VISIBLE, bookmarks.iv_empty.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
    }
}
