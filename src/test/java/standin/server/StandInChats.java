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
            long now = System.currentTimeMillis() / 1000;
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

    /** Sets a user's flags and role bits (the profile the stand-in gives) and charm level. */
    public static void setUser(StandInServer server, long uid, int flags, int roletype, int charmLevel) {
        synchronized (server.state) {
            State.Account account = server.state.accounts.get(uid);
            account.info = new UserInfo.Builder(account.info).flags(flags).roletype(roletype).build();
            server.state.charmLevels.put(uid, charmLevel);
        }
    }

    /** The members of a group. */
    public static boolean member(StandInServer server, long gid, long uid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).members.contains(uid);
        }
    }

    /** The message texts (the app's JSON) of a group, oldest first. */
    public static List<String> groupTexts(StandInServer server, long gid) {
        synchronized (server.state) {
            List<String> texts = new ArrayList<String>();
            for (protocol.GroupMsg msg : server.state.groups.get(gid).msgs) {
                texts.add(msg.message);
            }
            return texts;
        }
    }

    /** The type of a group's message (by its place, oldest first). */
    public static protocol.GroupMsgType groupMsgType(StandInServer server, long gid, int index) {
        synchronized (server.state) {
            return server.state.groups.get(gid).msgs.get(index).msgtype;
        }
    }

    /** The messages of a group that a group app of the type names (apptype:refmsg). */
    public static List<Long> appsOf(StandInServer server, protocol.GroupAppType type) {
        synchronized (server.state) {
            List<Long> refs = new ArrayList<Long>();
            for (protocol.GroupApp app : ChatRequests.CONTACTS.get(server).groupApps) {
                if (app.apptype == type) {
                    refs.add(app.refmsg);
                }
            }
            return refs;
        }
    }
}
