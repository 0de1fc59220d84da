package playback;

import com.garmedor.translator.activity.conversation.MessageAdapter;
import com.garmedor.translator.bean.VoiceChatItem;

/**
 * The right half's play icon for the spoken text: the same as the left one.
 */
public class PlaySourceRightListener extends PlaySourceLeftListener {
    public PlaySourceRightListener(MessageAdapter.ReceivedMessageHolder holder, VoiceChatItem item) {
        super(holder, item, 1);
    }
}
