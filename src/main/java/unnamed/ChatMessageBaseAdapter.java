/*
 * Holds the chat data as two lists, inherent messages followed by messages still being sent, and
 * exposes them as one sequence. Every read and write locks syncLock.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatMessageBaseAdapter extends BaseItemAdapter {
    /**
     * Empty array used only as a lock object.
     */
    protected Byte[] syncLock = new Byte[0];

    // 本身所含的消息
    protected List<ChatMessage> inherentMsgs = new ArrayList<ChatMessage>();

    // 发送中的消息列表
    protected List<ChatMessage> sendingMsgs = new ArrayList<ChatMessage>();

    public ChatMessageBaseAdapter(Context context, Class... views) {
        super(context, new ChatItemViewFactory(views));
    }

    public void setInherentMsgList(List<ChatMessage> list) {
        synchronized (syncLock) {
            // The given list is stored, not copied, so later changes the caller makes show up in
            // the adapter.
            inherentMsgs = list;
            notifyDataSetChanged();
        }
    }

    public void setSendingMsgList(List<ChatMessage> list) {
        synchronized (syncLock) {
            sendingMsgs = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearDatas() {
        synchronized (syncLock) {
            // Fresh lists replace the old ones instead of clearing them, so lists passed in by
            // callers are left as they were.
            inherentMsgs = new ArrayList<ChatMessage>();
            sendingMsgs = new ArrayList<ChatMessage>();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        synchronized (syncLock) {
            return inherentMsgs.size() + sendingMsgs.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public ChatMessage getMessage(int position) {
        synchronized (syncLock) {
            ChatMessage msg = null;
            // Positions past the inherent list index into the sending list: with 3 inherent and 2
            // sending, position 4 returns sendingMsgs.get(1).
            if (position < inherentMsgs.size()) {
                msg = inherentMsgs.get(position);
            } else {
                msg = sendingMsgs.get(position - inherentMsgs.size());
            }
            return msg;
        }
    }
}
