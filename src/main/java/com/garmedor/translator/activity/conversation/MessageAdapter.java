/*
 * Shows each VoiceChatItem as one row holding a left and a right bubble, with only one of them
 * visible, chosen by the item's type. The activity passes itself and the list; later it replaces
 * items and calls notifyDataSetChanged. Each holder binds its views through ButterKnife and
 * attaches playback listeners for its item on every bind. Tapping a bubble posts the item on the
 * event bus and closes the hosting activity.
 */
package com.garmedor.translator.activity.conversation;

import all.language.translate.translator.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import analytics.Analytics;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.VoiceChatItem;
import com.studio.event.CustomEventBus;

import playback.PlaySourceListener;
import playback.PlayTransListener;

import event.AdEvent;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    public BaseActivity activity;

    /**
     * Read directly by getItemCount and the holders; a null list would throw there.
     */
    public List<VoiceChatItem> items;

    public MessageAdapter(BaseActivity activity, List<VoiceChatItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout.
        return new ReceivedMessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReceivedMessageHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a holder made for
        // position 3 is only reused for position 3.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base class, which returns RecyclerView.NO_ID because stable ids are not
        // enabled.
        return super.getItemId(position);
    }


    public class ReceivedMessageHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
        @Bind(R.id.layout_left)
        public LinearLayout leyout_left;
        @Bind(R.id.tv_source_left)
        public TextView tv_source_left;
        @Bind(R.id.tv_trans_left)
        public TextView tv_trans_left;

        @Bind(R.id.iv_play_source_left)
        public ImageView iv_play_source_left;
        @Bind(R.id.iv_play_trans_left)
        public ImageView iv_play_trans_left;


        @Bind(R.id.layout_right)
        public LinearLayout layout_right;
        @Bind(R.id.tv_source_right)
        public TextView tv_source_right;
        @Bind(R.id.tv_trans_right)
        public TextView tv_trans_right;

        @Bind(R.id.iv_play_source_right)
        public ImageView iv_play_source_right;
        @Bind(R.id.iv_play_trans_right)
        public ImageView iv_play_trans_right;

        public ReceivedMessageHolder(View itemView) {
            super(itemView);
            // The fields stay null until this call, so it must come before the listeners below are
            // attached.
            ButterKnife.bind(this, itemView);
            leyout_left.setOnClickListener(this);
            layout_right.setOnClickListener(this);
        }

        void bind(VoiceChatItem item) {
            // Only "sender" goes to the right bubble; any other type goes to the left, and a null
            // type throws here.
            if (item.type.equals("sender")) {
                layout_right.setVisibility(View.VISIBLE);
                leyout_left.setVisibility(View.GONE);

                tv_source_right.setText(item.str1);
                tv_trans_right.setText(item.str2);

            } else {
                // The right bubble is made INVISIBLE and keeps its space, while in the sender case
                // the left one is GONE.
                layout_right.setVisibility(View.INVISIBLE);
                leyout_left.setVisibility(View.VISIBLE);

                tv_source_left.setText(item.str1);
                tv_trans_left.setText(item.str2);

            }

            // Listeners are attached to both sides whatever the type; the last argument is 0 for
            // the left source icon and 1 for the right.
            iv_play_source_left.setOnClickListener(new PlaySourceListener(this, item, 0));
            iv_play_trans_left.setOnClickListener(new PlayTransListener(this, item));

            iv_play_source_right.setOnClickListener(new PlaySourceListener(this, item, 1));
            iv_play_trans_right.setOnClickListener(new PlayTransListener(this, item));
        }


        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // NO_POSITION means the holder's row was removed or is waiting for a layout pass, so
            // there is no item to send.
            if (pos == RecyclerView.NO_POSITION) return;
            VoiceChatItem item = items.get(getAdapterPosition());
            CustomEventBus.getInstance().post(new AdEvent(6, item));
            // finish() does not stop this method, so the analytics event below is still logged.
            activity.finish();
            Analytics.logEvent("conversation_history_item_click", null);
        }
    }
}
