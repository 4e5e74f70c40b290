/*
 * Keeps the chat-hall messages current. run() asks the group message store to sync, but only while
 * an account is logged in. onSearchResult, registered for protocol type 6, subtype 19, converts
 * the returned group messages into chat messages. It then hands them to ChatHallUpdateRunnable on
 * the main handler, so only the conversion happens on the calling thread and the adapter is
 * changed in the posted task.
 */
package unnamed;

import com.duowan.more.ui.discovery.view.ChatHallStickView;

import java.util.Iterator;
import java.util.LinkedList;

import protocol.GroupMsg;
import protocol.GroupMsgSearchRes;

public class ChatHallSearchCallback implements Runnable {
    final ChatHallStickView view;

    public ChatHallSearchCallback(ChatHallStickView chatHallStickView) {
        this.view = chatHallStickView;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (AccountApi.isLoggedIn()) {
            // No callback is passed, so run() itself never sees how the sync ends.
            ModuleScopes.groupMessageScope.get(MessageStore.class).syncMessages((Request.ResponseCallback) null);
        }
    }

    @ProtocolHandler(type = 6, subType = 19, flags = 4)
    public void onSearchResult(Response response) {
        GroupMsgSearchRes groupMsgSearchRes = response.getBody().groupMsgSearchRes;
        // only rebuild the list for group 100 when its newest revision differs from the shown one
        if (groupMsgSearchRes.gid.longValue() == 100 && (groupMsgSearchRes.msgs.isEmpty() || groupMsgSearchRes.msgs.get(0).revision.longValue() != ChatHallStickView.getAdapter(this.view).getLatestTime())) {
            // An empty message list also passes the check, and it posts an empty list that
            // replaces the shown messages.
            LinkedList linkedList = new LinkedList();
            Iterator<GroupMsg> it = groupMsgSearchRes.msgs.iterator();
            while (it.hasNext()) {
                linkedList.add(ChatMessage.fromGroupMsg(it.next(), 100L));
            }
            // The adapter and indicator are changed later, in ChatHallUpdateRunnable, and not in
            // this handler.
            MainHandler.getInstance().post(1, new ChatHallUpdateRunnable(this, linkedList));
        }
    }
}
