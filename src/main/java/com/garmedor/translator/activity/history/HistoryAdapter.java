/*
 * Shows history rows from the public items list and reacts to taps on them. Each row shows two
 * strings and either a bookmark icon or, in selection mode, a checkbox. HistoryActivity flips
 * selectionMode and reads getCheckedItems to decide what to delete. Tapping a row's surface either
 * toggles its checked flag or opens TranslateResultActivity with the item, and then notifies the
 * registered OnItemClickListener. Binding attaches a BookmarkToggleListener to the icon and a
 * HistoryDeleteClickListener to the swipe menu's delete view, and both keep the position from that
 * bind.
 */
package com.garmedor.translator.activity.history;

import all.language.translate.translator.R;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.garmedor.translator.activity.TranslateResultActivity;
import com.garmedor.translator.bean.BookmarkItem;

import java.util.ArrayList;
import java.util.List;

import app.history.HistoryDeleteClickListener;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * HistoryActivity.onEvent replaces this list as a whole; every adapter method reads the
     * current list, so a change shows up after the next notify call.
     */
    public List<BookmarkItem> items = new ArrayList<>();
    /**
     * Set by HistoryActivity.setSelectionMode and read during binding, in row taps and by
     * BookmarkToggleListener.
     */
    public boolean selectionMode = false;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.swipe_layout)
        public SwipeLayout swipe_layout;
        @Bind(R.id.iv_bookmark)
        public ImageView iv_bookmark;
        @Bind(R.id.str1)
        public TextView str1;
        @Bind(R.id.str2)
        public TextView str2;
        @Bind(R.id.iv_checkbox)
        public ImageView iv_checkbox;

        public HistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Row taps are taken only from the swipe layout's surface view.
            swipe_layout.getSurfaceView().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION: the holder is no longer bound to a row, for example during a removal
            // animation.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            if (selectionMode) {
                // Flips the row's isChecked and uses the new value for the checkbox; the full
                // refresh right after rebinds every row from items anyway.
                boolean newValue = items.get(getAdapterPosition()).isChecked = !items.get(getAdapterPosition()).isChecked;
                iv_checkbox.setSelected(newValue);
                HistoryAdapter.this.notifyDataSetChanged();
            } else {
                Intent intent = new Intent(HistoryAdapter.this.context, TranslateResultActivity.class);
                intent.putExtra("item", items.get(getAdapterPosition()));
                HistoryAdapter.this.context.startActivity(intent);
            }

            // Runs after either branch, so the activity's selected count also refreshes after a
            // tap that opened the result screen.
            if (listener != null)
                listener.onItemClick(getAdapterPosition());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        BookmarkItem bookmarkItem = items.get(position);
        historyViewHolder.str1.setText(bookmarkItem.str1);
        historyViewHolder.str2.setText(bookmarkItem.str2);

        historyViewHolder.iv_bookmark.setSelected(bookmarkItem.isBookmark);

        if (selectionMode) {
            historyViewHolder.iv_checkbox.setVisibility(View.VISIBLE);
            historyViewHolder.iv_bookmark.setVisibility(View.GONE);
            // The checkbox state comes only from items, so it stays correct when a recycled holder
            // is rebound to a different row.
            historyViewHolder.iv_checkbox.setSelected(items.get(position).isChecked);

        } else {
            historyViewHolder.iv_bookmark.setVisibility(View.VISIBLE);
            historyViewHolder.iv_checkbox.setVisibility(View.GONE);
        }

        // New listeners are made on each bind and keep this position; only notify calls that
        // rebind rows bring those positions up to date after a removal.
        historyViewHolder.iv_bookmark.setOnClickListener(new BookmarkToggleListener(this, bookmarkItem, historyViewHolder, position));

        historyViewHolder.swipe_layout.findViewById(R.id.ic_menu_delete).setOnClickListener(new HistoryDeleteClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a new list of the checked items in display order; it is empty, not null, when nothing
     * is checked.
     */
    public List<BookmarkItem> getCheckedItems() {
        List<BookmarkItem> checked = new ArrayList<>();
        for (BookmarkItem bookmarkItem : items) {
            if (bookmarkItem.isChecked) {
                checked.add(bookmarkItem);
            }
        }

        return checked;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
