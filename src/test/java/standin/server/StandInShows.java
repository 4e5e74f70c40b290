package standin.server;

import protocol.GroupInfo;
import protocol.GroupMsg;
import protocol.GroupType;

/** The tests' view of the stand-in's shows: a user's show, its members, its public chat and the coins. */
public class StandInShows {

    /** The gid of the show the user owns, 0 when none. */
    public static long showOf(StandInServer server, long uid) {
        synchronized (server.state) {
            for (State.Group g : server.state.groups.values()) {
                if (g.info.gtype == GroupType.GroupTypeShow && g.info.ownerid == uid) {
                    return g.info.gid;
                }
            }
            return 0;
        }
    }

    public static boolean isStarted(StandInServer server, long gid) {
        synchronized (server.state) {
            GroupInfo info = server.state.groups.get(gid).info;
            return info.startTime != null && info.startTime > 0 && (info.stopTime == null || info.stopTime == 0);
        }
    }

    public static boolean isMember(StandInServer server, long gid, long uid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).members.contains(uid);
        }
    }

    /** The last message of the show's child group of the type (public chat or notice), or null. */
    public static String lastMessage(StandInServer server, long gid, GroupType childType) {
        synchronized (server.state) {
            for (GroupInfo child : server.state.groups.get(gid).info.childs) {
                if (child.gtype == childType) {
                    java.util.List<GroupMsg> msgs = server.state.groups.get(child.gid).msgs;
                    return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1).message;
                }
            }
            return null;
        }
    }

    public static long coins(StandInServer server, long uid) {
        synchronized (server.state) {
            return ShowRequests.coins(server.state.coins, uid);
        }
    }

    /** The owner's show made and started through the stand-in's own requests, with a password if given. */
    public static long openShow(StandInServer server, long owner, String password) throws java.io.IOException {
        java.net.ServerSocket listen = new java.net.ServerSocket(0);
        java.net.Socket socket = new java.net.Socket("127.0.0.1", listen.getLocalPort());
        listen.accept();
        listen.close();
        StandInServer.Session session = new StandInServer.Session(socket);
        session.uid = owner;
        int group = protocol.PType.PGroup.getValue();
        synchronized (server.state) {
            protocol.UserInfo info = server.state.accounts.get(owner).info;
            // the owner's portrait is the show's logo, as the app creates a show
            protocol.ProtoBody made = server.handler(group, protocol.SPGroup.PGroupCreateReq.getValue()).handle(session,
                    protocol.ProtoBody.newBuilder().groupInfo(GroupInfo.newBuilder().gid(0L).name(info.nick + "'s show")
                            .logourl(info.logourl).gtype(GroupType.GroupTypeShow).build()).build());
            long gid = made.groupInfo.gid;
            server.handler(group, protocol.SPGroup.PGroupShowOpReq.getValue()).handle(session, protocol.ProtoBody.newBuilder()
                    .groupShowOpReq(protocol.GroupShowOpReq.newBuilder().gid(gid).start(true).build()).build());
            if (password != null) {
                State.Group show = server.state.groups.get(gid);
                show.info = new GroupInfo.Builder(show.info).password(password).flags(1).build();
            }
            return gid;
        }
    }

    public static String name(StandInServer server, long gid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).info.name;
        }
    }

    /** The broadcasts the user sent, each as "kind:message" (1 to the fans, 2 to the hall). */
    public static java.util.List<String> broadcasts(StandInServer server, long uid) {
        synchronized (server.state) {
            java.util.List<String> mine = new java.util.ArrayList<String>();
            for (String b : server.state.broadcasts) {
                if (b.startsWith(uid + ":")) {
                    mine.add(b.substring(b.indexOf(':') + 1));
                }
            }
            return mine;
        }
    }

    /** The state of the show's seat (its role, 40 to 47): 0 closed, 1 open; -1 before the seats were asked for. */
    public static int seatState(StandInServer server, long gid, int seat) {
        synchronized (server.state) {
            return server.state.showSeats.get(gid) == null ? -1 : ShowRequests.seat(server.state.showSeats, gid, seat).state;
        }
    }

    /** The owner opens the show's seat (its role, 40 to 47). */
    public static void openSeat(StandInServer server, long gid, int seat) {
        synchronized (server.state) {
            java.util.List<protocol.GroupMemberRolerItem> seats = ShowRequests.seats(server.state.showSeats, gid);
            seats.set(seats.indexOf(ShowRequests.seat(server.state.showSeats, gid, seat)),
                    protocol.GroupMemberRolerItem.newBuilder().roler(seat).state(1).build());
        }
    }

    /** The member in the show's seat (its role), 0 when none. */
    public static long inSeat(StandInServer server, long gid, int seat) {
        synchronized (server.state) {
            for (long uid : server.state.groups.get(gid).members) {
                if (GroupRequests.GROUPS.get(server).roler(gid, uid).getValue() == seat) {
                    return uid;
                }
            }
            return 0;
        }
    }

    public static boolean follows(StandInServer server, long uid, long followed) {
        synchronized (server.state) {
            java.util.Set<Long> follows = server.state.contacts.get(uid);
            return follows != null && follows.contains(followed);
        }
    }

    public static int likes(StandInServer server, long owner) {
        synchronized (server.state) {
            Integer likes = server.state.showLikes.get(owner);
            return likes != null ? likes : 0;
        }
    }

    /** The user enters the show from another device, as the stand-in takes the show's join request. */
    public static void enter(StandInServer server, long gid, long uid) throws java.io.IOException {
        java.net.Socket socket = new java.net.Socket("127.0.0.1", server.port());
        try {
            StandInServer.Session session = new StandInServer.Session(socket);
            session.uid = uid;
            synchronized (server.state) {
                server.handler(protocol.PType.PGroup.getValue(), protocol.SPGroup.PGroupApplyReq.getValue()).handle(session,
                        protocol.ProtoBody.newBuilder().groupApplyReq(protocol.GroupApplyReq.newBuilder().gid(gid).build()).build());
            }
        } finally {
            socket.close();
        }
    }

    /** A picture the user posts to the show's album, stored with the show's messages as the stand-in keeps them. */
    public static void postPicture(StandInServer server, long gid, long from, String hash) {
        synchronized (server.state) {
            State.Group show = server.state.groups.get(gid);
            long now = System.currentTimeMillis();
            show.msgs.add(GroupMsg.newBuilder().message("{\"type\":1,\"img\":{\"prefix\":\"\",\"hashs\":[\"" + hash + "\"],\"types\":[0]}}")
                    .msgtype(protocol.GroupMsgType.GroupMsgNormal).contentType(protocol.MessageContentType.MessageContentTypeImg)
                    .revision((long) show.msgs.size() + 1).timestamp(now / 1000).storetime(now)
                    .groupmember(protocol.GroupMember.newBuilder().user(protocol.UserInfo.newBuilder().uid(from)
                            .nick(server.state.accounts.get(from).info.nick).build()).build()).build());
        }
    }

    /** The show turned to photo mode (flag bits 1 and 2), as its owner sets it. */
    public static void photoMode(StandInServer server, long gid) {
        synchronized (server.state) {
            State.Group show = server.state.groups.get(gid);
            show.info = new GroupInfo.Builder(show.info).flags((show.info.flags != null ? show.info.flags : 0) | 3).build();
        }
    }

    public static String password(StandInServer server, long gid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).info.password;
        }
    }

    /** The ids of the show's tags. */
    public static java.util.List<Integer> tags(StandInServer server, long gid) {
        synchronized (server.state) {
            java.util.List<Integer> ids = new java.util.ArrayList<Integer>();
            protocol.GroupTags tags = server.state.groups.get(gid).info.tags;
            if (tags != null && tags.items != null) {
                for (protocol.GroupTag tag : tags.items) {
                    ids.add(tag.id);
                }
            }
            return ids;
        }
    }

    /** The user sends a notice to the fans from another device, as the stand-in takes the broadcast request. */
    public static void noticeFans(StandInServer server, long uid, String text) throws java.io.IOException {
        java.net.Socket socket = new java.net.Socket("127.0.0.1", server.port());
        try {
            StandInServer.Session session = new StandInServer.Session(socket);
            session.uid = uid;
            synchronized (server.state) {
                server.handler(protocol.PType.PUserMsg.getValue(), protocol.SPUserMsg.PUserMsgBroadcastReq.getValue()).handle(session,
                        protocol.ProtoBody.newBuilder().userMsgBroadcastReq(protocol.UserMsgBroadcastReq.newBuilder().event(1)
                                .msg(protocol.UserMsg.newBuilder().message(text).build()).build()).build());
            }
        } finally {
            socket.close();
        }
    }

    /** The gid of the show's public chat. */
    public static long publicChat(StandInServer server, long gid) {
        synchronized (server.state) {
            for (GroupInfo child : server.state.groups.get(gid).info.childs) {
                if (child.gtype == GroupType.GroupTypeShowPublic) {
                    return child.gid;
                }
            }
            return 0;
        }
    }

    /** The show allowed the photo mode (flag bit 1), as the server grants it. */
    public static void allowPhotoMode(StandInServer server, long gid) {
        synchronized (server.state) {
            State.Group show = server.state.groups.get(gid);
            show.info = new GroupInfo.Builder(show.info).flags((show.info.flags != null ? show.info.flags : 0) | 1).build();
        }
    }

    public static int flags(StandInServer server, long gid) {
        synchronized (server.state) {
            Integer flags = server.state.groups.get(gid).info.flags;
            return flags != null ? flags : 0;
        }
    }

    /** The member takes the show's open seat (its role) from another device, as the stand-in takes the request. */
    public static void sit(StandInServer server, long gid, long uid, int seat) throws java.io.IOException {
        java.net.Socket socket = new java.net.Socket("127.0.0.1", server.port());
        try {
            StandInServer.Session session = new StandInServer.Session(socket);
            session.uid = uid;
            synchronized (server.state) {
                server.handler(protocol.PType.PGroup.getValue(), protocol.SPGroup.PGroupMemberModifyReq.getValue()).handle(session,
                        protocol.ProtoBody.newBuilder().groupMemberModifyReq(protocol.GroupMemberModifyReq.newBuilder().gid(gid)
                                .member(protocol.GroupMember.newBuilder().user(protocol.UserInfo.newBuilder().uid(uid).build())
                                        .roler(protocol.GroupMemberRoler.valueOf(seat)).build()).build()).build());
            }
        } finally {
            socket.close();
        }
    }

    /** The broadcasts the user already sent today, to the fans and to the hall. */
    public static void broadcastsSent(StandInServer server, long uid, int fans, int hall) {
        synchronized (server.state) {
            server.state.broadcastTimes.put(uid, new int[] {fans, hall});
        }
    }
}
