package standin.server;

import protocol.GroupIncrement;
import protocol.GroupInfo;
import protocol.GroupMember;
import protocol.GroupMsg;
import protocol.GroupMsgType;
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

    /** Joining the group takes the owner's approval. */
    public static void needApproval(StandInServer server, long gid) {
        synchronized (server.state) {
            State.Group g = server.state.groups.get(gid);
            g.info = new GroupInfo.Builder(g.info).approve(protocol.GroupApprove.Approve).build();
        }
    }

    /** The user joins the group: the change is logged in the user's group list and pushed, as the stand-in does. */
    public static void join(StandInServer server, long gid, long uid) {
        synchronized (server.state) {
            State.Group g = server.state.groups.get(gid);
            g.members.add(uid);
            java.util.List<GroupIncrement> log = server.state.groupLog(uid);
            GroupIncrement inc = GroupIncrement.newBuilder().revision((long) log.size() + 1)
                    .type(GroupIncrement.GroupIncrementType.GroupJoined).group(g.info).build();
            log.add(inc);
            server.state.pushMsg(uid, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupListUpdate).uid(uid)
                    .revision(inc.revision).build(), ProtoBody.newBuilder().groupIncrement(inc));
        }
    }

    /** A member's text in a group, stored and pushed to the other members. */
    public static void sendGroupText(StandInServer server, long gid, long from, String text) {
        synchronized (server.state) {
            State.Group g = server.state.groups.get(gid);
            long now = System.currentTimeMillis() / 1000;
            GroupMsg stored = GroupMsg.newBuilder().message("{\"txt\":\"" + text + "\",\"type\":0}")
                    .revision((long) g.msgs.size() + 1).storetime(now).timestamp(now).msgtype(GroupMsgType.GroupMsgNormal)
                    .groupmember(GroupMember.newBuilder().user(UserInfo.newBuilder().uid(from)
                            .nick(server.state.accounts.get(from).info.nick).build()).build()).build();
            g.msgs.add(stored);
            for (long member : g.members) {
                if (member != from) {
                    server.state.pushMsg(member, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupMsgUpdate).gid(gid)
                            .revision(stored.revision).build(), ProtoBody.newBuilder().groupMsg(stored));
                }
            }
        }
    }

    /** An activity posted in the activity group: its title, the link it opens, its start and stop (seconds). */
    public static void postActivity(StandInServer server, long gid, String title, String url, long start, long stop) {
        synchronized (server.state) {
            State.Group g = server.state.groups.get(gid);
            long now = System.currentTimeMillis() / 1000;
            g.msgs.add(GroupMsg.newBuilder().message("{\"activity\":{\"title\":\"" + title + "\",\"url\":\"" + url
                    + "\",\"starttime\":" + start + ",\"stoptime\":" + stop + "},\"type\":0}")
                    .revision((long) g.msgs.size() + 1).storetime(now).timestamp(now).msgtype(GroupMsgType.GroupMsgNormal).build());
        }
    }

    /** The data a web page gets by its key: the url it goes on to and its param. */
    public static void putPageData(StandInServer server, String key, String url, String param) {
        DiscoveryRequests.PAGE_DATA.get(server).put(key, protocol.PageDataExchangeRes.newBuilder().url(url).param(param).build());
    }

    /** The address the server's config gives the splash screen to open when tapped. */
    public static void splash(StandInServer server, String jump) {
        synchronized (server.state) {
            server.state.splashJump = jump;
        }
    }

    /** A request another user's app sends, answered by the stand-in's own handler. */
    public static ProtoBody request(StandInServer server, long uid, int type, int subType, ProtoBody body) throws java.io.IOException {
        java.net.ServerSocket listener = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        java.net.Socket socket = new java.net.Socket(listener.getInetAddress(), listener.getLocalPort());
        listener.accept();
        listener.close();
        StandInServer.Session session = new StandInServer.Session(socket);
        session.uid = uid;
        synchronized (server.state) {
            return server.handler(type, subType).handle(session, body);
        }
    }

    /** A text from one user's device to another (StandInChats.send). */
    public static void sendText(StandInServer server, long from, long to, String text) {
        StandInChats.send(server, from, to, text);
    }

    /** An official account's notice about a user (a type 5 message with an event). */
    public static void sendNotice(StandInServer server, long from, long to, long about, String text) {
        send(server, from, to, "{\"type\":5,\"pub\":[{\"title\":\"" + text + "\"}],\"event\":{\"uid\":" + about + ",\"eventType\":1}}");
    }

    /** A message of the app's JSON form from one user (or official account) to another, stored and pushed. */
    public static void send(StandInServer server, long from, long to, String message) {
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
