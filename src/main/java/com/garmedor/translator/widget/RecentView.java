/*
 * Widget listing recent translations: showRecentView fills a RecyclerView from a list of
 * BookmarkItem, and the show-all row, visible only for more than four items, opens
 * HistoryActivity. Each row shows both strings and the bookmark state. Tapping the icon toggles
 * the bookmark and saves it with BookmarkDao, tapping the surface opens the result screen through
 * RecentItemClickListener, and the delete entry uses RecentDeleteClickListener. RecentViewHolder
 * fields are filled by ButterKnife.
 */
package com.garmedor.translator.widget;

import all.language.translate.translator.R;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.history.RecentDeleteClickListener;
import com.daimajia.swipe.SwipeLayout;
import com.garmedor.translator.activity.history.HistoryActivity;
import com.garmedor.translator.bean.BookmarkItem;

import app.bookmark.db.BookmarkDao;

import java.util.List;

public class RecentView extends FrameLayout implements View.OnClickListener {

    public LinearLayout showAllButton;
    public RecyclerView recentList;

    public RecentView(Context context) {
        this(context, null);
    }

    public RecentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflated with this view as parent, so the lookups below search the inflated layout; the
        // show-all row is the only child wired to this class's onClick.
        LayoutInflater.from(context).inflate(R.layout.layout_recent_view, this);

        showAllButton = findViewById(R.id.ll_show_all);
        recentList = findViewById(R.id.rv_recent);

        showAllButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        getContext().startActivity(new Intent(getContext(), HistoryActivity.class));
    }

    public void showRecentView(List<BookmarkItem> bookmarks) {
        // Each call installs a new layout manager and adapter over the given list itself, so later
        // changes to that list show only after another call or a notify.
        recentList.setLayoutManager(new LinearLayoutManager(getContext()));
        recentList.setAdapter(new RecentAdapter(bookmarks));

        // hide the show all button if there is less than or equal 4 items in the list
        showAllButton.setVisibility(bookmarks.size() > 4 ? VISIBLE : GONE);
    }

    public class RecentAdapter extends RecyclerView.Adapter<RecentViewHolder> {

        /**
         * Same list object that was passed to showRecentView; bookmark toggles write into its
         * items directly.
         */
        public List<BookmarkItem> historyItems;

        public RecentAdapter(List<BookmarkItem> historyItems) {
            this.historyItems = historyItems;
        }

        @Override
        public int getItemCount() {
            return historyItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecentViewHolder holder, final int position) {
            holder.textView1.setText(historyItems.get(position).str1);
            holder.textView2.setText(historyItems.get(position).str2);
            holder.iv_bookmark.setSelected(historyItems.get(position).isBookmark);

            holder.iv_bookmark.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the list item, updates the icon's selected state, then
                    // saves the item with update2.
                    if (historyItems.get(position).isBookmark) {
                        historyItems.get(position).isBookmark = false;
                    } else {
                        historyItems.get(position).isBookmark = true;
                    }
                    holder.iv_bookmark.setSelected(historyItems.get(position).isBookmark);
                    BookmarkDao.getInstance().update2(historyItems.get(position));
                }
            });

            holder.swipe_layout.getSurfaceView().setOnClickListener(new RecentItemClickListener(this, position));

            BookmarkItem item = historyItems.get(position);
            holder.swipe_layout.findViewById(R.id.ic_menu_delete).setOnClickListener(new RecentDeleteClickListener(item, 1));
        }

        @NonNull
        @Override
        public RecentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new RecentViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent_view, parent, false));
        }

        /**
         * Lets listeners outside this class reach the enclosing RecentView, whose context starts
         * activities.
         */
        public RecentView getRecentView() {
            return RecentView.this;
        }
    }

    public class RecentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.str1)
        public TextView textView1;

        @Bind(R.id.str2)
        public TextView textView2;

        @Bind(R.id.swipe_layout)
        public SwipeLayout swipe_layout;


        @Bind(R.id.iv_bookmark)
        public ImageView iv_bookmark;



        public RecentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
