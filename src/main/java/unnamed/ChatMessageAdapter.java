/*
 * Chat list adapter that uses the item factory's view classes and view types. It binds each
 * message together with whether its time header is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatItemFactory;
import com.duowan.more.ui.im.chatitem.ChatItemView;

public class ChatMessageAdapter extends ChatMessageBaseAdapter {
    public ChatMessageAdapter(Context context) {
        super(context, ChatItemFactory.getViewClasses());
    }

    public boolean isFirstItemAcked() {
        if (getCount() == 0) {
            return false;
        }
        ChatMessage msg = getMessage(0);
        // An empty adapter returns false; otherwise only the first message's version is checked,
        // and it must be above 1.
        return msg.version > 1;
    }

    public int getVisibleCount() {
        int count;
        synchronized (syncLock) {
            count = getCount();
            // Only inherent messages flagged deleted are subtracted. Sending messages always
            // count.
            for (ChatMessage msg : inherentMsgs) {
                if (msg.cachedApp.deleted) {
                    count--;
                }
            }
        }
        return count;
    }

    @Override
    public void bindItem(View convertView, int position) {
        ChatMessage msg = getMessage(position);
        // The time is shown for the first item, or after a gap over 600: timestamps 1000 then 1601
        // show it, while 1000 then 1600 do not.
        final boolean showTime = position == 0 || msg.timestamp - getMessage(position - 1).timestamp > 600;
        ((ChatItemView) convertView).update(msg, showTime);
    }

    @Override
    public int getItemViewType(int position) {
        return ChatItemFactory.getViewType(getMessage(position));
    }
}
