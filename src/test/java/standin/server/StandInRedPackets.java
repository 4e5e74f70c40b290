package standin.server;

import java.util.Map;

import protocol.GroupInfo;
import protocol.GroupShowOpReq;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.RedPacketAddReq;
import protocol.RedPacketInfo;
import protocol.RedPacketTakeReq;
import protocol.SPGroup;
import protocol.SPRedPacket;

/** The tests' view of the stand-in's red packets and of the coins that pay them. */
public class StandInRedPackets {

    public static void setCoins(StandInServer server, long uid, long coins) {
        synchronized (server.state) {
            server.state.coins.put(uid, coins);
        }
    }

    /** A session of the user on a loopback connection, for requests made as that user. */
    static StandInServer.Session sessionOf(long uid) throws java.io.IOException {
        java.net.ServerSocket listen = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        java.net.Socket socket = new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), listen.getLocalPort());
        listen.accept();
        listen.close();
        StandInServer.Session session = new StandInServer.Session(socket);
        session.uid = uid;
        return session;
    }

    /** Sends the request as the user through the stand-in's own handler. */
    static ProtoBody ask(StandInServer server, long uid, SPGroup sub, ProtoBody body) throws java.io.IOException {
        return ask(server, uid, PType.PGroup.getValue(), sub.getValue(), body);
    }

    static ProtoBody ask(StandInServer server, long uid, int type, int sub, ProtoBody body) throws java.io.IOException {
        synchronized (server.state) {
            return server.handler(type, sub).handle(sessionOf(uid), body);
        }
    }

    /** The owner's show, made and started through the stand-in's requests; returns its gid. */
    public static long openShow(StandInServer server, long owner) throws java.io.IOException {
        ProtoBody made = ask(server, owner, SPGroup.PGroupCreateReq, ProtoBody.newBuilder().groupInfo(GroupInfo.newBuilder()
                .gid(0L).name("Night show").gtype(GroupType.GroupTypeShow).build()).build());
        long gid = made.groupInfo.gid;
        ask(server, owner, SPGroup.PGroupShowOpReq, ProtoBody.newBuilder()
                .groupShowOpReq(GroupShowOpReq.newBuilder().gid(gid).start(true).build()).build());
        return gid;
    }

    /** The user sends a red packet of the coins in num shares into the show; true when the stand-in took it. */
    public static boolean send(StandInServer server, long uid, long gid, long coins, int num) throws java.io.IOException {
        ProtoBody res = ask(server, uid, PType.PRedPacket.getValue(), SPRedPacket.PRedPacketAddReq.getValue(),
                ProtoBody.newBuilder().RedPacketAddReq(RedPacketAddReq.newBuilder().item(RedPacketInfo.newBuilder()
                        .gid(gid).coins(coins).num(num).build()).build()).build());
        return res.result.success;
    }

    /** The user takes a share of the show's packet; the coins taken, or -1. */
    public static long take(StandInServer server, long uid, long gid, int id) throws java.io.IOException {
        ProtoBody res = ask(server, uid, PType.PRedPacket.getValue(), SPRedPacket.PRedPacketTakeReq.getValue(),
                ProtoBody.newBuilder().RedPacketTakeReq(RedPacketTakeReq.newBuilder().gid(gid).itemId(id).build()).build());
        return res.result.success ? res.RedPacketTakeRes.coins : -1;
    }

    /** The user's phone number counts as bound (the flag the user info carries). */
    public static void phoneBound(StandInServer server, long uid) {
        synchronized (server.state) {
            State.Account a = server.state.accounts.get(uid);
            int flags = a.info.flags != null ? a.info.flags : 0;
            a.info = new protocol.UserInfo.Builder(a.info)
                    .flags(flags | protocol.UserInfoFlags.UserInfoFlags_MobilePhone.getValue()).build();
        }
    }

    public static long coins(StandInServer server, long uid) {
        synchronized (server.state) {
            return ShowRequests.coins(server.state.coins, uid);
        }
    }

    /** The number of packets sent into the show. */
    public static int packets(StandInServer server, long gid) {
        synchronized (server.state) {
            int n = 0;
            for (RedPacketRequests.Packet p : RedPacketRequests.PACKETS.get(server)) {
                if (p.info.gid == gid) {
                    n++;
                }
            }
            return n;
        }
    }

    /** The id of the show's last packet, 0 when none. */
    public static int lastPacket(StandInServer server, long gid) {
        synchronized (server.state) {
            int id = 0;
            for (RedPacketRequests.Packet p : RedPacketRequests.PACKETS.get(server)) {
                if (p.info.gid == gid) {
                    id = p.info.id;
                }
            }
            return id;
        }
    }

    /** What each user took from the packet. */
    public static Map<Long, Long> takes(StandInServer server, int id) {
        synchronized (server.state) {
            for (RedPacketRequests.Packet p : RedPacketRequests.PACKETS.get(server)) {
                if (p.info.id == id) {
                    return new java.util.LinkedHashMap<Long, Long>(p.takes);
                }
            }
            return null;
        }
    }

    /** How many bless gifts of the kind (1, 2, 3) the user holds. */
    public static int blesses(StandInServer server, long uid, int kind) {
        synchronized (server.state) {
            int[] held = RedPacketRequests.BLESSES.get(server).get(uid);
            return held == null ? 0 : held[kind - 1];
        }
    }
}
