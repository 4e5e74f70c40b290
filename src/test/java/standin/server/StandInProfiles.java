package standin.server;

/**
 * The tests' view of the stand-in's profiles: a user's nick, photos put in an album, and who
 * viewed a profile.
 */
public class StandInProfiles {

    public static String nick(StandInServer server, long uid) {
        synchronized (server.state) {
            return server.state.accounts.get(uid).info.nick;
        }
    }

    public static void addPhoto(StandInServer server, long uid, String url) {
        synchronized (server.state) {
            UserRequests.Profiles profiles = UserRequests.PROFILES.get(server);
            UserRequests.Photo photo = new UserRequests.Photo();
            photo.id = profiles.nextPhotoId++;
            photo.url = url;
            profiles.album(uid).add(photo);
        }
    }

    public static boolean viewed(StandInServer server, long uid, long viewer) {
        synchronized (server.state) {
            java.util.Set<Long> viewers = UserRequests.PROFILES.get(server).viewers.get(uid);
            return viewers != null && viewers.contains(viewer);
        }
    }

    public static void setSex(StandInServer server, long uid, protocol.SexType sex) {
        synchronized (server.state) {
            State.Account a = server.state.accounts.get(uid);
            a.info = new protocol.UserInfo.Builder(a.info).sex(sex).build();
        }
    }

    /** uid's birthday, in seconds. */
    public static void setBirthday(StandInServer server, long uid, long seconds) {
        synchronized (server.state) {
            State.Account a = server.state.accounts.get(uid);
            a.info = new protocol.UserInfo.Builder(a.info).birthday(seconds).build();
        }
    }

    /** num of the normal gift giftId, given to uid by donor. */
    public static void addGift(StandInServer server, long uid, long donor, int giftId, int num) {
        synchronized (server.state) {
            UserRequests.Received r = new UserRequests.Received();
            r.gift = UserRequests.gift(server, null, giftId);
            r.donor = donor;
            r.num = num;
            UserRequests.PROFILES.get(server).gifts(uid).add(r);
        }
    }

    /** The urls of uid's album, newest first. */
    public static java.util.List<String> album(StandInServer server, long uid) {
        synchronized (server.state) {
            java.util.List<String> urls = new java.util.ArrayList<String>();
            for (UserRequests.Photo p : UserRequests.PROFILES.get(server).album(uid)) {
                urls.add(p.url);
            }
            return urls;
        }
    }

    public static boolean liked(StandInServer server, long uid, String url, long liker) {
        synchronized (server.state) {
            for (UserRequests.Photo p : UserRequests.PROFILES.get(server).album(uid)) {
                if (p.url.equals(url) && p.likers.contains(liker)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Gives uid the admin bit in its role type. */
    public static void makeAdmin(StandInServer server, long uid) {
        synchronized (server.state) {
            State.Account a = server.state.accounts.get(uid);
            int role = a.info.roletype != null ? a.info.roletype : 0;
            a.info = new protocol.UserInfo.Builder(a.info).roletype(role | UserRequests.ROLE_ADMIN).build();
        }
    }

    /** The forbid an admin set on uid, or null. */
    public static String forbid(StandInServer server, long uid) {
        synchronized (server.state) {
            return UserRequests.PROFILES.get(server).forbids.get(uid);
        }
    }

    /** uid's profile as the stand-in keeps it. */
    public static protocol.UserInfo info(StandInServer server, long uid) {
        synchronized (server.state) {
            return server.state.accounts.get(uid).info;
        }
    }

    /** A normal group gid named name, owned by uid, uid its only member. */
    public static void addGroup(StandInServer server, long uid, long gid, String name) {
        synchronized (server.state) {
            State.Group g = new State.Group();
            g.info = protocol.GroupInfo.newBuilder().gid(gid).name(name).ownerid(uid)
                    .gtype(protocol.GroupType.GroupTypeNormal).build();
            g.members.add(uid);
            server.state.groups.put(gid, g);
        }
    }
}
