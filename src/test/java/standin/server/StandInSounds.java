package standin.server;

import java.util.Collections;

import protocol.ExtProps;
import protocol.GroupInfo;
import protocol.GroupMember;
import protocol.GroupMsg;
import protocol.GroupMsgAppReq;
import protocol.GroupMsgType;
import protocol.GroupType;
import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroupApp;
import protocol.UserInfo;

/**
 * The tests' view of the stand-in's sound albums: an album (a song group, or a group of another type) with its owner, a
 * sound posted to it, the counts of likes and plays on a sound, and the albums a user owns.
 */
public class StandInSounds {

    private static long nextGid = 300001;

    public static long addAlbum(StandInServer server, long owner, String name) {
        return addGroup(server, owner, name, GroupType.GroupTypeSong);
    }

    /** A group of the type with its owner as only member. */
    public static long addGroup(StandInServer server, long owner, String name, GroupType type) {
        synchronized (server.state) {
            State.Group g = new State.Group();
            long gid = nextGid++;
            g.info = GroupInfo.newBuilder().gid(gid).name(name).intro("").gtype(type).ownerid(owner)
                    .createtime(System.currentTimeMillis() / 1000).build();
            g.members.add(owner);
            server.state.groups.put(gid, g);
            return gid;
        }
    }

    /** Posts a sound of the given length (seconds) and intro, as its member would; returns its revision. */
    public static long addSound(StandInServer server, long gid, long uid, String intro, int len) {
        synchronized (server.state) {
            State.Group g = server.state.groups.get(gid);
            g.members.add(uid);
            long revision = g.msgs.size() + 1;
            long now = System.currentTimeMillis() / 1000;
            String json = "{\"type\":27,\"voice\":{\"len\":" + len + ",\"summary\":\"" + intro
                    + "\",\"prefix\":\"http://127.0.0.1:" + server.httpPort() + "/file/\",\"hashs\":\"s" + revision + "\"}}";
            State.Account a = server.state.accounts.get(uid);
            g.msgs.add(GroupMsg.newBuilder().revision(revision).message(json).timestamp(now).storetime(now)
                    .msgtype(GroupMsgType.GroupSongMsg).contentType(MessageContentType.MessageContentTypeVoice)
                    .groupmember(GroupMember.newBuilder().user(UserInfo.newBuilder().uid(uid).nick(a.info.nick).build()).build())
                    .build());
            return revision;
        }
    }

    /** The likes, plays and delete of one sound, as the stand-in counts them. */
    public static ExtProps props(StandInServer server, long gid, long revision) {
        synchronized (server.state) {
            ProtoBody res = server.handler(PType.PGroupApp.getValue(), SPGroupApp.PGroupMsgAppReq.getValue()).handle(null,
                    ProtoBody.newBuilder().groupMsgAppReq(GroupMsgAppReq.newBuilder().gid(gid)
                            .refmsgs(Collections.singletonList(revision)).build()).build());
            return res.groupMsgAppRes.apps.get(0).extprops;
        }
    }

    public static GroupInfo album(StandInServer server, long owner, String name) {
        synchronized (server.state) {
            for (State.Group g : server.state.groups.values()) {
                if (g.info.gtype == GroupType.GroupTypeSong && name.equals(g.info.name) && owner == g.info.ownerid) {
                    return g.info;
                }
            }
            return null;
        }
    }

    /** The user's portrait, as the app uploaded it at sign-up. */
    public static void setLogo(StandInServer server, long uid, String url) {
        synchronized (server.state) {
            State.Account a = server.state.accounts.get(uid);
            a.info = new UserInfo.Builder(a.info).logourl(url).build();
        }
    }

    /** A file uploaded under the key, as the upload SDK would have put it. */
    public static void addFile(StandInServer server, String key, byte[] content) {
        synchronized (server.state) {
            server.state.files.put(key, content);
        }
    }

    /** The number of photos in the user's album. */
    public static int photos(StandInServer server, long uid) {
        synchronized (server.state) {
            return UserRequests.PROFILES.get(server).album(uid).size();
        }
    }

    public static boolean member(StandInServer server, long gid, long uid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).members.contains(uid);
        }
    }

    public static int sounds(StandInServer server, long gid) {
        synchronized (server.state) {
            return server.state.groups.get(gid).msgs.size();
        }
    }

    public static GroupMsg sound(StandInServer server, long gid, int index) {
        synchronized (server.state) {
            return server.state.groups.get(gid).msgs.get(index);
        }
    }
}
