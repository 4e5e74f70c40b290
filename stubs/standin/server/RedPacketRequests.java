// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import protocol.BlessGiftExchangeReq;
import protocol.BlessGiftInfo;
import protocol.BlessGiftListRes;
import protocol.ErrCode;
import protocol.GroupMsgType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.RedPacketAddReq;
import protocol.RedPacketBlessInfo;
import protocol.RedPacketInfo;
import protocol.RedPacketRankListReq;
import protocol.RedPacketRankListRes;
import protocol.RedPacketRecord;
import protocol.RedPacketTakeReq;
import protocol.RedPacketTakeRes;
import protocol.Result;
import protocol.SPRedPacket;
import protocol.ShowRedPacketListReq;
import protocol.ShowRedPacketListRes;
import protocol.UserInfo;
import protocol.UserRedPacketStatRes;

/**
 * Red packets of the stand-in server: a packet takes its coins from the sender's State.coins and
 * is shared out among takers (the shares add up to the packet); each take also gives the taker one
 * bless gift, which the bless gift list counts and an exchange uses up. A packet sent into a show is
 * announced in its public chat unless the request disables the notice; the list for gid 0 holds
 * the open packets of every show.
 */
class RedPacketRequests {

    static class Packet {
        RedPacketInfo info;
        long sender;
        long left;
        final Map<Long, Long> takes = new LinkedHashMap<Long, Long>();
    }

    /** Each stand-in's packets and bless gifts held (for the tests' view). */
    static final Map<StandInServer, List<Packet>> PACKETS = new java.util.WeakHashMap<StandInServer, List<Packet>>();
    static final Map<StandInServer, Map<Long, int[]>> BLESSES = new java.util.WeakHashMap<StandInServer, Map<Long, int[]>>();

    /** The kinds of bless gift a take gives (data the stand-in starts with). */
    private static final String[] BLESS_NAMES = {"Luck", "Health", "Joy"};

    static void register(StandInServer server) {
        final State state = server.state;
        final List<Packet> packets = new ArrayList<Packet>();
        PACKETS.put(server, packets);
        final Map<Long, int[]> blesses = new HashMap<Long, int[]>();
        BLESSES.put(server, blesses);
        final Random random = new Random();
        int type = PType.PRedPacket.getValue();

        server.on(type, SPRedPacket.PRedPacketAddReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                RedPacketAddReq req = body.RedPacketAddReq;
                RedPacketInfo item = req.item;
                long amount = item.coins == null ? 0 : item.coins;
                int num = item.num == null ? 0 : item.num;
                if (num <= 0 || amount < num || item.gid == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                long have = ShowRequests.coins(state.coins, session.uid);
                if (have < amount) {
                    return State.fail(ErrCode.NotEnough);
                }
                state.coins.put(session.uid, have - amount);
                Packet p = new Packet();
                p.sender = session.uid;
                p.left = amount;
                p.info = new RedPacketInfo.Builder(item).id(packets.size() + 1).user(info(state, session.uid)).build();
                packets.add(p);
                State.Group show = state.groups.get(item.gid);
                if (!Boolean.TRUE.equals(req.disablenotice) && show != null && !ShowRequests.children(show).isEmpty()) {
                    // the show's pages refresh their packet list on this event (type 6) in the show's public chat
                    String message = "{\"type\":11,\"event\":{\"uid\":" + session.uid + ",\"gid\":" + item.gid + ",\"eventType\":6}}";
                    ShowRequests.post(state, state.groups.get(ShowRequests.children(show).get(0).gid), session.uid, message,
                            GroupMsgType.GroupMsgNormal);
                }
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(item.gid).build()).build();
            }
        });

        server.on(type, SPRedPacket.PRedPacketTakeReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                RedPacketTakeReq req = body.RedPacketTakeReq;
                Packet p = find(packets, req.gid, req.itemId);
                if (p == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                if (p.takes.containsKey(session.uid)) {
                    return State.fail(ErrCode.OperateRepeat);
                }
                int shares = p.info.num - p.takes.size();
                if (shares <= 0) {
                    return State.fail(ErrCode.StockNotEnough);
                }
                // the last share takes what is left; any other leaves at least 1 coin for each share after it
                long share = p.left;
                if (shares > 1) {
                    long most = Math.min(p.left - (shares - 1), 2 * p.left / shares);
                    share = 1 + (long) (random.nextDouble() * Math.max(0, most - 1));
                }
                p.left -= share;
                p.takes.put(session.uid, share);
                state.coins.put(session.uid, ShowRequests.coins(state.coins, session.uid) + share);
                int kind = (p.info.id - 1) % BLESS_NAMES.length;
                held(blesses, session.uid)[kind]++;
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(req.gid).build())
                        .RedPacketTakeRes(RedPacketTakeRes.newBuilder().user(info(state, p.sender)).coins(share)
                                .bless(bless(kind, 1)).build()).build();
            }
        });

        server.on(type, SPRedPacket.PShowRedPacketListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ShowRedPacketListReq req = body.showRedPacketListReq;
                List<RedPacketInfo> found = new ArrayList<RedPacketInfo>();
                for (Packet p : packets) {
                    boolean empty = p.takes.size() >= p.info.num;
                    // gid 0 (the red-packet centre) asks for the open packets of every show
                    if (req.gid == 0 ? !empty : p.info.gid.equals(req.gid) && (!empty || Boolean.TRUE.equals(req.empty))) {
                        found.add(p.info);
                    }
                }
                int index = req.index != null ? req.index : 0;
                return ProtoBody.newBuilder().result(State.ok()).showRedPacketListRes(ShowRedPacketListRes.newBuilder()
                        .gid(req.gid).index(index).totalredpacket(found.size())
                        .items(State.after(found, index, req.fetchs != null ? req.fetchs : 0)).build()).build();
            }
        });

        server.on(type, SPRedPacket.PUserRedPacketStatReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                int sendNum = 0;
                int recvNum = 0;
                long sendSum = 0;
                long recvSum = 0;
                for (Packet p : packets) {
                    if (p.sender == session.uid) {
                        sendNum++;
                        sendSum += p.info.coins;
                    }
                    Long took = p.takes.get(session.uid);
                    if (took != null) {
                        recvNum++;
                        recvSum += took;
                    }
                }
                UserRedPacketStatRes.Builder res = UserRedPacketStatRes.newBuilder()
                        .sendNum(sendNum).sendSum(sendSum).recvNum(recvNum).recvSum(recvSum);
                if (Boolean.TRUE.equals(body.userRedPacketStatReq.detail)) {
                    List<RedPacketBlessInfo> list = new ArrayList<RedPacketBlessInfo>();
                    int[] held = held(blesses, session.uid);
                    for (int i = 0; i < held.length; i++) {
                        list.add(bless(i, held[i]));
                    }
                    res.blessList(list);
                }
                return ProtoBody.newBuilder().result(State.ok()).userRedPacketStatRes(res.build()).build();
            }
        });

        server.on(type, SPRedPacket.PRedPacketRankListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                RedPacketRankListReq req = body.RedPacketRankListReq;
                boolean sponsor = Boolean.TRUE.equals(req.sponsor);
                // senders by coins given, or takers by coins taken
                final Map<Long, long[]> totals = new LinkedHashMap<Long, long[]>();
                for (Packet p : packets) {
                    if (sponsor) {
                        add(totals, p.sender, p.info.coins);
                    } else {
                        for (Map.Entry<Long, Long> t : p.takes.entrySet()) {
                            add(totals, t.getKey(), t.getValue());
                        }
                    }
                }
                List<Long> uids = new ArrayList<Long>(totals.keySet());
                Collections.sort(uids, new Comparator<Long>() {
                    @Override
                    public int compare(Long a, Long b) {
                        return Long.compare(totals.get(b)[0], totals.get(a)[0]);
                    }
                });
                List<RedPacketRecord> records = new ArrayList<RedPacketRecord>();
                for (long uid : uids) {
                    records.add(RedPacketRecord.newBuilder().user(info(state, uid)).totalCoin(totals.get(uid)[0])
                            .totalNum(totals.get(uid)[1]).build());
                }
                int index = req.index != null ? req.index : 0;
                return ProtoBody.newBuilder().result(State.ok()).RedPacketRankListRes(RedPacketRankListRes.newBuilder()
                        .index(index).totalresults(records.size()).sponsor(req.sponsor)
                        .records(State.after(records, index, req.fetchs != null ? req.fetchs : 0)).build()).build();
            }
        });

        server.on(type, SPRedPacket.PBlessGiftListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                List<BlessGiftInfo> items = new ArrayList<BlessGiftInfo>();
                int[] held = held(blesses, session.uid);
                for (int i = 0; i < held.length; i++) {
                    items.add(BlessGiftInfo.newBuilder().id(i + 1).name(BLESS_NAMES[i]).icon("")
                            .leftnum(held[i]).build());
                }
                return ProtoBody.newBuilder().result(State.ok())
                        .blessGiftListRes(BlessGiftListRes.newBuilder().items(items).build()).build();
            }
        });

        server.on(type, SPRedPacket.PBlessGiftExchangeReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                BlessGiftExchangeReq req = body.blessGiftExchangeReq;
                int[] held = held(blesses, session.uid);
                int kind = req.itemId == null ? -1 : req.itemId - 1;
                if (kind < 0 || kind >= held.length) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                if (held[kind] <= 0) {
                    return State.fail(ErrCode.StockNotEnough);
                }
                held[kind]--;
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });
    }

    private static Packet find(List<Packet> packets, Long gid, Integer id) {
        for (Packet p : packets) {
            if (p.info.id.equals(id) && p.info.gid.equals(gid)) {
                return p;
            }
        }
        return null;
    }

    private static UserInfo info(State state, long uid) {
        State.Account a = state.accounts.get(uid);
        return a != null ? a.info : UserInfo.newBuilder().uid(uid).build();
    }

    private static int[] held(Map<Long, int[]> blesses, long uid) {
        int[] held = blesses.get(uid);
        if (held == null) {
            held = new int[BLESS_NAMES.length];
            blesses.put(uid, held);
        }
        return held;
    }

    private static RedPacketBlessInfo bless(int kind, int num) {
        return RedPacketBlessInfo.newBuilder().id(kind + 1).name(BLESS_NAMES[kind]).icon("").num(num).build();
    }

    private static void add(Map<Long, long[]> totals, long uid, long coins) {
        long[] t = totals.get(uid);
        if (t == null) {
            t = new long[2];
            totals.put(uid, t);
        }
        t[0] += coins;
        t[1]++;
    }
}
