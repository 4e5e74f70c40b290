package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatContentText;

/**
 * A long press hands the text message to the screen (E_ChatItemLongClick).
 */
public class TextLongClickListener implements View.OnLongClickListener {
    final ChatContentText view;

    public TextLongClickListener(ChatContentText view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        EventBus.sendEvent("E_ChatItemLongClick", ChatContentText.getCachedMessage(view));
        return true;
    }
}
