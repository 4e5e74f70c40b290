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
}
