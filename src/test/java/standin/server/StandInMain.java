package standin.server;

import protocol.GroupInfo;
import protocol.GroupType;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.ProtoBody;
import protocol.UserInfo;
import protocol.UserMsg;

/**
 * The tests' view of the main screen's data in the stand-in: a show on air, a sound album, and a
 * message a user (or an official account) sends, stored and pushed as the stand-in does.
 */
public class StandInMain {

    private static long nextGid = 900001;

    public static long addGroup(StandInServer server, long owner, String name, GroupType type) {
        synchronized (server.state) {
            State.Group g = new State.Group();
            long now = System.currentTimeMillis() / 1000;
            g.info = GroupInfo.newBuilder().gid(nextGid++).name(name).gtype(type).ownerid(owner)
                    .createtime(now).startTime(now).stopTime(0L).build();
            g.members.add(owner);
            server.state.groups.put(g.info.gid, g);
            return g.info.gid;
        }
    }

    public static void sendText(StandInServer server, long from, long to, String text) {
        send(server, from, to, "{\"txt\":\"" + text + "\",\"type\":0}");
    }

    /** An official account's notice about a user (a type 5 message with an event). */
    public static void sendNotice(StandInServer server, long from, long to, long about, String text) {
        send(server, from, to, "{\"type\":5,\"pub\":[{\"title\":\"" + text + "\"}],\"event\":{\"uid\":" + about + ",\"eventType\":1}}");
    }

    private static void send(StandInServer server, long from, long to, String message) {
        synchronized (server.state) {
            State state = server.state;
            State.Account sender = state.accounts.get(from);
            java.util.List<UserMsg> msgs = state.conversation(from, to);
            long revision = msgs.size() + 1;
            long now = System.currentTimeMillis() / 1000;
            UserMsg stored = UserMsg.newBuilder().message(message).revision(revision).storetime(now).timestamp(now)
                    .userinfo(UserInfo.newBuilder().uid(from).nick(sender != null ? sender.info.nick : null).build()).build();
            msgs.add(stored);
            state.pushMsg(to, MsgPush.newBuilder().pushtype(MsgPushType.PPushUserMsgUpdate).uid(from).peeruid(from)
                    .revision(revision).build(), ProtoBody.newBuilder().userMsg(stored));
        }
    }
}
