/*
 * Shows the translation history and lets the user bookmark rows or pick several rows to delete.
 * initView sets up the RecyclerView with a HistoryAdapter and starts a HistoryLoadTask on
 * BackgroundTaskRunner. The delete icon switches into selection mode, where the adapter shows
 * checkboxes, the top bar counts checked rows, and the delete button asks for confirmation before
 * purging them and reloading. The back button and the system back key leave selection mode first
 * and close the screen only when the mode is off. AdEvents of type 3 keep the bookmark flags in
 * bookmarkItems in step with changes made elsewhere.
 */
package com.garmedor.translator.activity.history;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import app.util.AppUtils;
import util.DisplayUtil;
import app.bookmark.db.BookmarkDao;
import task.BackgroundTaskRunner;
import app.history.BackClickListener;
import app.history.HistoryLoadTask;
import event.AdEvent;
import org.greenrobot.eventbus.Subscribe;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {

    @Bind(R.id.tv_toobar_title)
    public TextView tv_title;
    @Bind(R.id.iv_toolbar_delete)
    public ImageView iv_toolbar_delete;
    @Bind(R.id.tv_select)
    public TextView tv_select;
    @Bind(R.id.iv_select_top_bar)
    public ImageView iv_select_top_bar;
    @Bind(R.id.recycler_view)
    public RecyclerView recycler_view;
    @Bind(R.id.progress)
    public ProgressBar progress;
    @Bind(R.id.iv_empty)
    public ImageView iv_empty;
    @Bind(R.id.ll_delete)
    public LinearLayout ll_delete_bar;
    /**
     * Not bound by ButterKnife; setSelectionMode fills it with findViewById on each call.
     */
    public RelativeLayout deleteTopBar;

    /**
     * setSelectionMode copies this into adapter.selectionMode; the activity and the adapter each
     * read their own copy, so the two must change together.
     */
    public boolean selectionMode = false;
    public HistoryAdapter adapter;
    /**
     * The rows counted by updateSelectedCount and matched by id in onEvent; onEvent also installs
     * this list as the adapter's items.
     */
    public List<BookmarkItem> bookmarkItems = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.act_bookmark;
    }

    @Override
    public void initView(View root) {
        tv_title.setText(R.string.history_title);
        iv_toolbar_delete.setVisibility(View.VISIBLE);
        recycler_view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        adapter = new HistoryAdapter(this);
        recycler_view.setAdapter(adapter);

        // Every row tap, in either mode, refreshes the "selected" count in the top bar.
        adapter.setOnItemClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                updateSelectedCount();
            }
        });

        progress.setVisibility(View.VISIBLE);
        BackgroundTaskRunner.getInstance().execute(new HistoryLoadTask(this));

    }

    /**
     * Attaches new top-bar listeners on every call and clears isChecked on every row in
     * bookmarkItems, so entering or leaving selection mode always starts with nothing checked.
     */
    public final void setSelectionMode(boolean mode) {
        deleteTopBar = findViewById(R.id.rl_delete_top_bar);
        ImageView iv_cancel_top_bar = findViewById(R.id.tv_cancel_top_bar);

        // The bar is shown before the mode is checked; the branch at the end hides it again when
        // mode is false.
        deleteTopBar.setVisibility(View.VISIBLE);
        updateSelectedCount();
        // The tag starts at false and flips on each select-all tap, but whether rows get checked
        // or cleared is decided by the checked count, not by this tag.
        iv_select_top_bar.setTag(false);

        iv_select_top_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelectedAll = (boolean) iv_select_top_bar.getTag();
                List<BookmarkItem> items = adapter.items;
                // Select all unless everything is already checked; an empty list always selects
                boolean checked = adapter.getCheckedItems().size() != adapter.getItemCount() || items.size() <= 0;
                // For example, with 5 rows and 2 checked, checked is true and all 5 become
                // checked; with all 5 already checked it is false and all are cleared.
                for (BookmarkItem item : items) {
                    item.isChecked = checked;
                }
                iv_select_top_bar.setTag(!isSelectedAll);
                adapter.notifyDataSetChanged();
                updateSelectedCount();
            }
        });

        iv_cancel_top_bar.setOnClickListener(new BackClickListener(HistoryActivity.this));

        // Both flags are set before notifyDataSetChanged, so the rebind draws checkboxes or
        // bookmark icons for the new mode.
        selectionMode = mode;
        adapter.selectionMode = mode;
        for (BookmarkItem item : bookmarkItems) {
            item.isChecked = false;
        }
        adapter.notifyDataSetChanged();

        if(selectionMode){
            ll_delete_bar.setVisibility(View.VISIBLE);
            deleteTopBar.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) recycler_view.getLayoutParams()).bottomMargin = 0;
        } else {
            ll_delete_bar.setVisibility(View.GONE);
            deleteTopBar.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) recycler_view.getLayoutParams()).bottomMargin = DisplayUtil.dp(10.0F);
        }
    }

    /**
     * Counts the checked rows in bookmarkItems and formats the number into common_s_selected. The
     * select-all icon stays selected while any row is unchecked: 3 of 5 checked gives true, 5 of 5
     * gives false, and an empty list gives false because 0 < 0 fails.
     */
    public final void updateSelectedCount() {
        int count = 0;

        for (BookmarkItem bookmarkItem : bookmarkItems)
            if (bookmarkItem.isChecked)
                count++;

        tv_select.setText(String.format(AppUtils.getString(R.string.common_s_selected), count));

        iv_select_top_bar.setSelected(count < bookmarkItems.size());
    }


    @OnClick({R.id.btn_delete, R.id.iv_toobar_back, R.id.iv_toolbar_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_back:
                onBackPressed();
                break;
            case R.id.iv_toolbar_delete:
                setSelectionMode(true);
                break;

            case R.id.btn_delete:

                // This snapshot of the checked rows is taken when delete is tapped; the OK handler
                // purges this list, not whatever is checked when OK is pressed.
                final List<BookmarkItem> checked = adapter.getCheckedItems();

                // With nothing checked, no dialog is shown.
                if (checked.size()==0)
                    return;

                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                CustomDialog customDialog = builder.setTitle(R.string.history_clear_history_message)
                        .setPositiveButton(R.string.base_ok, new CustomDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog dialog) {
                                if (checked.size() > 0) {
                                    BookmarkDao.getInstance().purgeHistory(checked);
                                    dialog.dismiss();
                                    progress.setVisibility(View.VISIBLE);
                                    // The reload runs in the background while the progress bar is
                                    // shown; onBackPressed then leaves selection mode, because
                                    // selectionMode is still true at this point.
                                    BackgroundTaskRunner.getInstance().execute(new HistoryLoadTask(HistoryActivity.this));
                                    HistoryActivity.this.onBackPressed();
                                }
                            }
                        })
                        .setNegativeButton(R.string.base_cancel, null)
                        .create();
                customDialog.show();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The assignment inside the call clears the field before setSelectionMode runs, and
        // setSelectionMode then sets it to false again.
        if (selectionMode) {
            setSelectionMode(selectionMode = false);
        } else
            super.onBackPressed();
    }

    @Subscribe
    public void onEvent(AdEvent event) {
        // Only type 3 events whose data is a BookmarkItem are handled; all other events change
        // nothing here.
        if (event.type == 3) {
            if (event.data instanceof BookmarkItem) {
                BookmarkItem bookmarkItem = (BookmarkItem) event.data;
                // Stops at the first row whose id matches; if none matches, no flag changes, but
                // the list is still refreshed.
                for (int i = 0; i <bookmarkItems.size() ; i++) {
                    if (bookmarkItem.getId() == bookmarkItems.get(i).getId()) {
                        bookmarkItems.get(i).isBookmark = bookmarkItem.isBookmark;
                        break;
                    }
                }
                // After this assignment the activity and the adapter share the same list, and the
                // empty image follows the new item count.
                adapter.items = bookmarkItems;
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0) {
                    iv_empty.setVisibility(View.VISIBLE);
                } else {
                    iv_empty.setVisibility(View.GONE);
                }
            }
        }
    }

}
