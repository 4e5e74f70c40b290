package standin.server;

import protocol.GroupApprove;
import protocol.GroupIncrement;
import protocol.GroupInfo;
import protocol.GroupMemberRoler;
import protocol.GroupType;

/** The tests' view of the stand-in's groups: one a user made before, its name, notice, members and roles. */
public class StandInGroups {

    /** A group the owner made earlier, with the members who joined it since. */
    public static long create(StandInServer server, long owner, String name, GroupApprove approve, long... members) {
        synchronized (server.state) {
            GroupRequests.Groups groups = GroupRequests.GROUPS.get(server);
            // The first free gid from 200001 upward: with 200001 and 200002 taken, the loop stops
            // at 200003.
            long gid = 200001;
            while (server.state.groups.containsKey(gid)) {
                gid++;
            }
            State.Group g = new State.Group();
            g.info = GroupInfo.newBuilder().gid(gid).name(name).ownerid(owner).gtype(GroupType.GroupTypeNormal)
                    .approve(approve).createtime(System.currentTimeMillis() / 1000).maxmembers(100).build();
            server.state.groups.put(gid, g);
            // Roles are keyed by "gid:uid", so owner 7 of group 200001 is stored under "200001:7".
            groups.roles.put(gid + ":" + owner, GroupMemberRoler.GroupMemberRoler_Owner);
            // The owner joins with a create increment, then the members join one by one in the
            // order given.
            groups.join(g, owner, GroupIncrement.GroupIncrementType.GroupCreate);
            for (long member : members) {
                groups.join(g, member, GroupIncrement.GroupIncrementType.GroupJoined);
            }
            return gid;
        }
    }

    /** The gid of the user's group with the name, or 0. */
    public static long named(StandInServer server, long owner, String name) {
        synchronized (server.state) {
            for (State.Group g : server.state.groups.values()) {
                // ownerid is checked for null before it is unboxed for the comparison; the first
                // match in the map's iteration order is returned.
                if (name.equals(g.info.name) && g.info.ownerid != null && g.info.ownerid == owner) {
                    return g.info.gid;
                }
            }
            return 0;
        }
    }

    public static GroupInfo info(StandInServer server, long gid) {
        synchronized (server.state) {
            // gid must name an existing group; otherwise the lookup yields null and this line
            // throws, as in member and texts.
            return server.state.groups.get(gid).info;
        }
    }

    public static boolean member(StandInServer server, long gid, long uid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).members.contains(uid);
        }
    }

    public static GroupMemberRoler role(StandInServer server, long gid, long uid) {
        synchronized (server.state) {
            return GroupRequests.GROUPS.get(server).roler(gid, uid);
        }
    }

    /** The join requests filed for an owner, oldest first. */
    public static java.util.List<protocol.GroupManagerMsg> requests(StandInServer server, long owner) {
        synchronized (server.state) {
            java.util.List<protocol.GroupManagerMsg> msgs = GroupRequests.GROUPS.get(server).managerMsgs.get(owner);
            // Hands back a copy, so the caller can read it after the lock is released; an owner
            // with no requests gets an empty list.
            return new java.util.ArrayList<protocol.GroupManagerMsg>(msgs != null ? msgs : java.util.Collections.<protocol.GroupManagerMsg>emptyList());
        }
    }

    /** A text message a member sends to the group, stored and pushed to the others as the stand-in does. */
    public static void say(StandInServer server, long gid, long from, String text) {
        synchronized (server.state) {
            State.Group g = server.state.groups.get(gid);
            long now = System.currentTimeMillis() / 1000;
            // revision is one more than the stored count, so the third message in a group gets
            // revision 3; both times are in seconds.
            protocol.GroupMsg stored = protocol.GroupMsg.newBuilder().message("{\"txt\":\"" + text + "\",\"type\":0}")
                    .msgtype(protocol.GroupMsgType.GroupMsgNormal).contentType(protocol.MessageContentType.MessageContentTypeTxt)
                    .revision((long) g.msgs.size() + 1).timestamp(now).storetime(now)
                    .groupmember(protocol.GroupMember.newBuilder().user(protocol.UserInfo.newBuilder().uid(from)
                            .nick(server.state.accounts.get(from).info.nick).build()).build()).build();
            g.msgs.add(stored);
            // Every member except the sender gets a group-message push carrying the stored
            // message.
            for (long member : g.members) {
                if (member != from) {
                    server.state.pushMsg(member, protocol.MsgPush.newBuilder().pushtype(protocol.MsgPushType.PPushGroupMsgUpdate)
                            .gid(gid).revision(stored.revision).build(), protocol.ProtoBody.newBuilder().groupMsg(stored));
                }
            }
        }
    }

    /** The message texts (the app's JSON) of a group, oldest first. */
    public static java.util.List<String> texts(StandInServer server, long gid) {
        synchronized (server.state) {
            java.util.List<String> texts = new java.util.ArrayList<String>();
            for (protocol.GroupMsg msg : server.state.groups.get(gid).msgs) {
                texts.add(msg.message);
            }
            return texts;
        }
    }

    /** A user asks to join a group from another device, as the stand-in takes a join request. */
    public static void apply(StandInServer server, long gid, long applicant, String remarks) throws java.io.IOException {
        // The socket only gives the Session a connection; the request is handled in this thread,
        // not read from the socket.
        java.net.Socket socket = new java.net.Socket("127.0.0.1", server.port());
        try {
            StandInServer.Session session = new StandInServer.Session(socket);
            session.uid = applicant;
            protocol.ProtoBody body = protocol.ProtoBody.newBuilder()
                    .groupApplyReq(protocol.GroupApplyReq.newBuilder().gid(gid).remarks(remarks).build()).build();
            synchronized (server.state) {
                // The handler runs while the state lock is held, and its reply is discarded.
                server.handler(protocol.PType.PGroup.getValue(), protocol.SPGroup.PGroupApplyReq.getValue()).handle(session, body);
            }
        } finally {
            // Closed even when the handler throws.
            socket.close();
        }
    }
}
