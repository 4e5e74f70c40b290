/*
 * Reports a long press on a chat-hall item by sending that item's message as an
 * E_ChatItemLongClick event on the event bus.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.view.ChatHallStickItem;

public class ChatHallLongClickListener implements View.OnLongClickListener {
    final ChatHallStickItem item;

    public ChatHallLongClickListener(ChatHallStickItem chatHallStickItem) {
        this.item = chatHallStickItem;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        EventBus.sendEvent("E_ChatItemLongClick", ChatHallStickItem.getMessage(this.item), true);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
