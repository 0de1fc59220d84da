/*
 * Click handler for a message row's translation play button, doing what PlaySourceListener does
 * but with the item's second language and text.
 */
package playback;

import android.view.View;

import com.garmedor.translator.activity.conversation.MessageAdapter;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.VoiceChatItem;

/**
 * Speaks a history row's translation (str2) in its language (lan2) at the saved speed.
 */
public class PlayTransListener implements View.OnClickListener {
    public final MessageAdapter.ReceivedMessageHolder holder;
    public final VoiceChatItem item;

    public PlayTransListener(MessageAdapter.ReceivedMessageHolder holder, VoiceChatItem item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * Same cast as PlaySourceListener: the row's view must sit in a BaseActivity.
     */
    @Override
    public void onClick(View view) {
        ((BaseActivity) holder.itemView.getContext()).speakWithSavedSpeed(item.getLanguageItem2(), item.str2);
    }
}
