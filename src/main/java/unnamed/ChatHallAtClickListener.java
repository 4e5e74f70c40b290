/*
 * Turns a click on a chat-hall item into a mention of the message's sender. It posts the mention
 * as an E_AppendEditText event on the event bus and does not edit any input directly.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.discovery.view.ChatHallStickItem;

public class ChatHallAtClickListener implements View.OnClickListener {
    final ChatHallStickItem item;

    public ChatHallAtClickListener(ChatHallStickItem chatHallStickItem) {
        this.item = chatHallStickItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JUserInfo userInfo = ChatHallStickItem.getMessage(this.item).getUserInfo();
        EventBus.Event2 target = EventBus.Event2.create(this, "E_AppendEditText");
        // A sender with nickname Ann gives "@Ann ", with a trailing space before the next word.
        target.put("append", "@" + userInfo.nickname + " ");
        EventBus.notifyEvent(target);
    }
}
