package standin.server;

import protocol.GroupInfo;
import protocol.GroupType;

/** The tests' view of the stand-in's families: one another user owns, a user's family, its members. */
public class StandInFamilies {

    private static long nextGid = 900001;

    /** A family the owner made earlier, with the given reputation; returns its gid. */
    public static long addFamily(StandInServer server, long owner, String name, float repu) {
        synchronized (server.state) {
            State.Group g = new State.Group();
            long gid = nextGid++;
            g.info = GroupInfo.newBuilder().gid(gid).name(name).ownerid(owner).gtype(GroupType.GroupTypeFamily)
                    .repu(repu).createtime(System.currentTimeMillis() / 1000).maxmembers(100).build();
            server.state.groups.put(gid, g);
            // in the owner's group list, as its creation left it
            GroupRequests.GROUPS.get(server).join(g, owner, protocol.GroupIncrement.GroupIncrementType.GroupCreate);
            return gid;
        }
    }

    /** The gid of the family the user is in, 0 when none. */
    public static long familyOf(StandInServer server, long uid) {
        synchronized (server.state) {
            for (State.Group g : server.state.groups.values()) {
                if (g.info.gtype == GroupType.GroupTypeFamily && g.members.contains(uid)) {
                    return g.info.gid;
                }
            }
            return 0;
        }
    }

    public static GroupInfo info(StandInServer server, long gid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).info;
        }
    }

    public static boolean isMember(StandInServer server, long gid, long uid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).members.contains(uid);
        }
    }

    /** A plain group the owner made earlier; returns its gid. */
    public static long addGroup(StandInServer server, long owner, String name) {
        synchronized (server.state) {
            State.Group g = new State.Group();
            long gid = nextGid++;
            g.info = GroupInfo.newBuilder().gid(gid).name(name).ownerid(owner).gtype(GroupType.GroupTypeNormal)
                    .createtime(System.currentTimeMillis() / 1000).maxmembers(100).build();
            g.members.add(owner);
            server.state.groups.put(gid, g);
            return gid;
        }
    }

    /** A show the owner has on air. */
    public static long addShowOnAir(StandInServer server, long owner, String name) {
        synchronized (server.state) {
            State.Group g = new State.Group();
            long gid = nextGid++;
            g.info = GroupInfo.newBuilder().gid(gid).name(name).ownerid(owner).gtype(GroupType.GroupTypeShow)
                    .createtime(System.currentTimeMillis() / 1000).startTime(System.currentTimeMillis() / 1000)
                    .maxmembers(100).build();
            g.members.add(owner);
            server.state.groups.put(gid, g);
            return gid;
        }
    }

    /** Binds the groups to the family, as its owner did earlier. */
    public static void bind(StandInServer server, long family, Long... gids) {
        synchronized (server.state) {
            FamilyRequests.BOUND.get(server).put(family, new java.util.ArrayList<Long>(java.util.Arrays.asList(gids)));
        }
    }

    /** The groups bound to the family. */
    public static java.util.List<Long> boundGroups(StandInServer server, long family) {
        synchronized (server.state) {
            java.util.List<Long> gids = FamilyRequests.BOUND.get(server).get(family);
            return gids == null ? new java.util.ArrayList<Long>() : new java.util.ArrayList<Long>(gids);
        }
    }
}
