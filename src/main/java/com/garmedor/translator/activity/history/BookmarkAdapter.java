/*
 * Adapter over a BookmarkItem list passed in by the caller; the constructor keeps that reference,
 * so the caller's edits appear after a notify call. Each row shows str1 and str2 with the icon
 * selected per isBookmark. Tapping the row opens TranslateResultActivity with the item under the
 * extra "item". The icon's clicks go to a BookmarkRemoveListener built from the adapter, item and
 * position.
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

import com.garmedor.translator.activity.TranslateResultActivity;
import com.garmedor.translator.bean.BookmarkItem;

import java.util.List;

public class BookmarkAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<BookmarkItem> bookmarks;

    public BookmarkAdapter(Context context, List<BookmarkItem> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    /**
     * Inner rather than static so a holder can read the adapter's context and bookmarks when
     * clicked.
     */
    public class BookmarkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.str1)
        public TextView str1;
        @Bind(R.id.str2)
        public TextView str2;

        @Bind(R.id.iv_bookmark)
        public ImageView iv_bookmark;

        public BookmarkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // A holder whose item was removed, or whose position is not yet laid out, reports
            // NO_POSITION; returning avoids bookmarks.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Intent intent = new Intent(context, TranslateResultActivity.class);
            intent.putExtra("item", bookmarks.get(getAdapterPosition()));
            context.startActivity(intent);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params resolve.
        View view = inflater.inflate(R.layout.item_bookmark_view, parent, false);
        return new BookmarkViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
        final BookmarkItem item = bookmarks.get(position);

        viewHolder.str1.setText(item.str1);
        viewHolder.str2.setText(item.str2);

        viewHolder.iv_bookmark.setSelected(item.isBookmark);

        // The listener is replaced on every bind, so a recycled holder's icon acts on the item it
        // now shows.
        viewHolder.iv_bookmark.setOnClickListener(new BookmarkRemoveListener(this, item, position));
    }


    @Override
    public int getItemCount() {
        return bookmarks.size();
    }


}
