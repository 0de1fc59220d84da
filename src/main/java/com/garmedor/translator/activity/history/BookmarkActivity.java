/*
 * Shows the bookmark list. initView sets up the RecyclerView and an adapter over the activity's
 * bookmarks list, shows the progress bar, and hands a BookmarkLoadTask for this activity to the
 * shared background runner. onEvent later removes a bookmark from that same list when an AdEvent
 * of type 3 carries a BookmarkItem, then refreshes the adapter and the empty-state image.
 */
package com.garmedor.translator.activity.history;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.BookmarkItem;

import java.util.ArrayList;
import java.util.List;

import app.history.BookmarkLoadTask;

import task.BackgroundTaskRunner;

import event.AdEvent;

import org.greenrobot.eventbus.Subscribe;

public class BookmarkActivity extends BaseActivity {

    @Bind(R.id.tv_toobar_title)
    public TextView tv_title;
    @Bind(R.id.recycler_view)
    public RecyclerView history;
    @Bind(R.id.progress)
    public ProgressBar progress;
    @Bind(R.id.iv_empty)
    public ImageView iv_empty;
    public List<BookmarkItem> bookmarks = new ArrayList<>();
    public BookmarkAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_bookmark;
    }

    @Override
    public void initView(View view) {
        tv_title.setText(R.string.bookmark_title);
        history.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        history.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds this same list object, so edits to bookmarks show after a notify
        // without copying.
        adapter = new BookmarkAdapter(this, bookmarks);
        progress.setVisibility(View.VISIBLE);
        BackgroundTaskRunner.getInstance().execute(new BookmarkLoadTask(this));
    }

    @OnClick(R.id.iv_toobar_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_toobar_back) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(AdEvent event) {
        switch (event.type) {
            // Only type 3 is handled; other types leave the switch with no effect.
            case  3:
                Object data = event.data;
                if (data instanceof BookmarkItem) {
                    BookmarkItem bookmarkItem = (BookmarkItem) data;
                    // The loop stops at the first matching id, so at most one bookmark is removed
                    // per event; with no match the list is unchanged but the view still refreshes.
                    for (int i = 0; i < bookmarks.size(); ++i) {
                        BookmarkItem item = bookmarks.get(i);
                        if (bookmarkItem.getId() == item.getId()) {
                            bookmarks.remove(i);
                            break;
                        }
                    }
                    adapter.bookmarks = bookmarks;
                    adapter.notifyDataSetChanged();

                    // Example: removing the only bookmark leaves a count of 0, so the empty image
                    // is shown.
                    if (adapter.getItemCount() == 0) {
                        iv_empty.setVisibility(View.VISIBLE);
                    } else {
                        iv_empty.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }


}
