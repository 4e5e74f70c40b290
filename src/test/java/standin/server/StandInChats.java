package standin.server;

import java.util.ArrayList;
import java.util.List;

import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPUserMsg;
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

    /** A text message from one user's device to another user, sent as the app sends it (the stand-in stores and pushes it). */
    public static void send(StandInServer server, long from, long to, String text) {
        UserMsg msg = UserMsg.newBuilder().message("{\"txt\":\"" + text + "\",\"type\":0}")
                .msgtype(UserMsg.UserMsgType.UserMsgContactSend).contentType(MessageContentType.MessageContentTypeTxt)
                .timestamp(System.currentTimeMillis() / 1000).userinfo(UserInfo.newBuilder().uid(to).build()).build();
        try {
            StandInMain.request(server, from, PType.PUserMsg.getValue(), SPUserMsg.PUserMsgSendReq.getValue(), ProtoBody.newBuilder().userMsg(msg).build());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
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
