package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatContentVoice;

/**
 * A long press hands the item's message to the screen (E_ChatItemLongClick).
 */
public class ChatVoiceLongClickListener implements View.OnLongClickListener {
    final ChatContentVoice view;

    public ChatVoiceLongClickListener(ChatContentVoice view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        return ChatContentVoice.handleLongClick(view);
    }
}
