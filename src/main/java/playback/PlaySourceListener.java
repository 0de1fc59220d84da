/*
 * Click handler for a message row's source play button: finds the BaseActivity through the row's
 * view and has it speak the item's first text in its first language.
 */
package playback;

import android.view.View;

import com.garmedor.translator.activity.conversation.MessageAdapter;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.VoiceChatItem;

/**
 * Speaks a history row's spoken text (str1) in its language (lan1) at the saved speed.
 */
public class PlaySourceListener implements View.OnClickListener {
    public final MessageAdapter.ReceivedMessageHolder holder;
    public final VoiceChatItem item;

    public PlaySourceListener(MessageAdapter.ReceivedMessageHolder holder, VoiceChatItem item, int side) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * The row's context must be a BaseActivity or the cast throws; the item's fields are read at
     * click time.
     */
    @Override
    public void onClick(View view) {
        ((BaseActivity) holder.itemView.getContext()).speakWithSavedSpeed(item.getLanguageItem1(), item.str1);
    }
}
