package standin.server;

import java.util.ArrayList;
import java.util.List;

import protocol.MessageContentType;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.ProtoBody;
import protocol.UserInfo;
import protocol.UserMsg;

/** The tests' view of the stand-in's chats: the messages of a conversation, a message a peer sends. */
public class StandInChats {

    /** The message texts (as sent, the app's JSON) of the conversation of two users. */
    public static List<String> texts(StandInServer server, long a, long b) {
        synchronized (server.state) {
            List<String> texts = new ArrayList<String>();
            for (UserMsg msg : server.state.conversation(a, b)) {
                texts.add(msg.message);
            }
            return texts;
        }
    }

    /** A text message from one user to another, stored and pushed as the stand-in does for a sent one. */
    public static void send(StandInServer server, long from, long to, String text) {
        synchronized (server.state) {
            List<UserMsg> msgs = server.state.conversation(from, to);
            long now = System.currentTimeMillis();
            UserMsg stored = UserMsg.newBuilder().message("{\"txt\":\"" + text + "\",\"type\":0}")
                    .msgtype(UserMsg.UserMsgType.UserMsgContactSend).contentType(MessageContentType.MessageContentTypeTxt)
                    .revision((long) msgs.size() + 1).timestamp(now).storetime(now)
                    .userinfo(UserInfo.newBuilder().uid(from).nick(server.state.accounts.get(from).info.nick).build()).build();
            msgs.add(stored);
            server.state.pushMsg(to, MsgPush.newBuilder().pushtype(MsgPushType.PPushUserMsgUpdate).uid(from)
                    .peeruid(from).revision(stored.revision).build(), ProtoBody.newBuilder().userMsg(stored));
        }
    }

    /** The contact state of b for a, as the stand-in answers it (1: followed, 2: a fan, 32: blacklisted). */
    public static int contactState(StandInServer server, long a, long b) {
        synchronized (server.state) {
            return ChatRequests.CONTACTS.get(server).state(a, b);
        }
    }
}
