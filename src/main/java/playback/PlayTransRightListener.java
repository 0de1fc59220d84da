package playback;

import com.garmedor.translator.activity.conversation.MessageAdapter;
import com.garmedor.translator.bean.VoiceChatItem;

/**
 * The right half's play icon for the translation: the same as the left one.
 */
public class PlayTransRightListener extends PlayTransLeftListener {
    public PlayTransRightListener(MessageAdapter.ReceivedMessageHolder holder, VoiceChatItem item) {
        super(holder, item);
    }
}
