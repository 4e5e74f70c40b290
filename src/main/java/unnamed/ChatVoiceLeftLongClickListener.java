package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatContentVoiceLeft;

/**
 * A long press hands the item's message to the screen (E_ChatItemLongClick).
 */
public class ChatVoiceLeftLongClickListener implements View.OnLongClickListener {
    final ChatContentVoiceLeft view;

    public ChatVoiceLeftLongClickListener(ChatContentVoiceLeft view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        return ChatContentVoiceLeft.handleLongClick(view);
    }
}
