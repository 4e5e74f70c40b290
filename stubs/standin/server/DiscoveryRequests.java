// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.AdListReq;
import protocol.AdListRes;
import protocol.GroupInfo;
import protocol.GroupMsg;
import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.GroupSortBy;
import protocol.MessageBody;
import protocol.MessagePub;
import protocol.PType;
import protocol.PageDataExchangeRes;
import protocol.ProtoBody;
import protocol.SPConfig;
import protocol.SPGroup;
import protocol.SPUser;
import protocol.SPWeb;
import protocol.SexType;
import protocol.UserInfo;
import protocol.UserSearchReq;
import protocol.UserSearchRes;
import protocol.UserSortBy;

/**
 * Discovery of the stand-in server: the group searches FamilyRequests leaves to others (the room
 * tab's shows, song lists and keyword searches, filtered by type, keyword, category and address
 * and sorted by the requested key), the user rank lists (worth, charm and passion from the gifts
 * UserRequests keeps; newborn lists only accounts of the last 7 days; a
 * sex given lists only users of that sex), the ads of each page and the web pages' data by key.
 */
class DiscoveryRequests {

    private static final long NEWBORN_SECONDS = 7 * 24 * 3600;

    /** The web pages' data by key (the url a page goes on to, the param it reads), as the web side holds it. */
    static final Map<StandInServer, Map<String, PageDataExchangeRes>> PAGE_DATA =
            Collections.synchronizedMap(new java.util.WeakHashMap<StandInServer, Map<String, PageDataExchangeRes>>());

    static void register(final StandInServer server) {
        final State state = server.state;
        PAGE_DATA.put(server, new HashMap<String, PageDataExchangeRes>());
        server.on(PType.PWeb.getValue(), SPWeb.PPageDataExchangeReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                PageDataExchangeRes data = PAGE_DATA.get(server).get(body.pageDataExchangeReq.key);
                return ProtoBody.newBuilder().result(State.ok())
                        .pageDataExchangeRes(data != null ? data : PageDataExchangeRes.newBuilder().build()).build();
            }
        });

        final Map<Integer, List<MessagePub>> ads = new HashMap<Integer, List<MessagePub>>();
        // the ads the stand-in starts with: page 3 is the room tab's hot list
        String base = "http://127.0.0.1:" + server.httpPort() + "/ad/";
        ads.put(3, new ArrayList<MessagePub>(Arrays.asList(
                MessagePub.newBuilder().url(base + "1.html").images(Arrays.asList(base + "1.png")).build(),
                MessagePub.newBuilder().url(base + "2.html").images(Arrays.asList(base + "2.png")).build())));

        server.on(PType.PConfig.getValue(), SPConfig.PAdListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                AdListReq req = body.adListReq;
                int page = req.page != null ? req.page : 0;
                List<MessagePub> list = ads.get(page);
                return ProtoBody.newBuilder().result(State.ok()).adListRes(AdListRes.newBuilder().page(page)
                        .adbody(MessageBody.newBuilder().ad(list != null ? list : new ArrayList<MessagePub>()).build())
                        .build()).build();
            }
        });

        server.on(PType.PGroup.getValue(), SPGroup.PGroupSearchReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupSearchReq req = body.groupSearchReq;
                GroupSortBy sortBy = req.sortby != null ? req.sortby : GroupSearchReq.DEFAULT_SORTBY;
                List<State.Group> found = new ArrayList<State.Group>();
                for (State.Group g : state.groups.values()) {
                    if (matches(req, sortBy, g)) {
                        found.add(g);
                    }
                }
                Collections.sort(found, order(sortBy));
                int index = req.index != null ? req.index : 0;
                List<GroupInfo> groups = new ArrayList<GroupInfo>();
                for (State.Group g : State.after(found, index, req.fetchs != null ? req.fetchs : 0)) {
                    groups.add(new GroupInfo.Builder(g.info).members(g.members.size()).msgcount((long) g.msgs.size()).build());
                }
                return ProtoBody.newBuilder().result(State.ok()).groupSearchRes(GroupSearchRes.newBuilder()
                        .keyword(req.keyword).index(index).fetchs(req.fetchs).totalresults(found.size()).sortby(sortBy)
                        .grouptype(req.grouptype).categoryid(req.categoryid).address(req.address).gid(req.gid)
                        .showing(req.showing).groups(groups).build()).build();
            }
        });

        // Keyword and nearby searches stay with LoginRequests; the rank lists are answered here.
        final StandInServer.Handler search = server.handler(PType.PUser.getValue(), SPUser.PUserSearchReq.getValue());
        server.on(PType.PUser.getValue(), SPUser.PUserSearchReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserSearchReq req = body.userSearchReq;
                if (req.sortby == null || req.sortby.getValue() < UserSortBy.UserSortByWorth.getValue()) {
                    return search.handle(session, body);
                }
                int kind = req.sortby.getValue() & 0xf0;
                boolean newborn = (req.sortby.getValue() & 0x0f) == 5;
                final Map<Long, Long> score = new HashMap<Long, Long>();
                UserRequests.Profiles profiles = UserRequests.PROFILES.get(server);
                for (Map.Entry<Long, List<UserRequests.Received>> e : profiles.gifts.entrySet()) {
                    for (UserRequests.Received r : e.getValue()) {
                        long value = r.gift.coins != null ? (long) r.gift.coins * r.num : 0;
                        if (kind == UserSortBy.UserSortByCharm.getValue()) {
                            add(score, e.getKey(), value);
                        } else if (kind == UserSortBy.UserSortByWorth.getValue()) {
                            add(score, r.donor, value);
                        } else {
                            add(score, r.donor, r.num);
                        }
                    }
                }
                long now = System.currentTimeMillis() / 1000;
                List<UserInfo> found = new ArrayList<UserInfo>();
                for (Map.Entry<Long, Long> e : score.entrySet()) {
                    State.Account a = state.accounts.get(e.getKey());
                    if (a == null || (newborn && (a.info.createtime == null || now - a.info.createtime > NEWBORN_SECONDS))
                            || (req.sex != null && req.sex != SexType.SexType_Unknow && req.sex != a.info.sex)) {
                        continue;
                    }
                    found.add(new UserInfo.Builder(a.info).searchResult(e.getValue()).build());
                }
                Collections.sort(found, new Comparator<UserInfo>() {
                    @Override
                    public int compare(UserInfo a, UserInfo b) {
                        return Long.compare(b.searchResult, a.searchResult);
                    }
                });
                int index = req.index != null ? req.index : 0;
                return ProtoBody.newBuilder().result(State.ok()).userSearchRes(UserSearchRes.newBuilder()
                        .keyword(req.keyword).totalresults(found.size()).index(index).sortby(req.sortby).sex(req.sex)
                        .users(State.after(found, index, req.fetchs != null ? req.fetchs : 0)).fetchs(req.fetchs)
                        .build()).build();
            }
        });
    }

    private static boolean matches(GroupSearchReq req, GroupSortBy sortBy, State.Group g) {
        GroupInfo info = g.info;
        if (req.grouptype != null && info.gtype != req.grouptype) {
            return false;
        }
        if (req.keyword != null && !req.keyword.isEmpty() && (info.name == null || !info.name.contains(req.keyword))
                && !req.keyword.equals(String.valueOf(info.gid))) {
            return false;
        }
        if (req.categoryid != null && !req.categoryid.equals(info.categoryid)) {
            return false;
        }
        if (req.parentgid != null && !req.parentgid.equals(info.parentgid)) {
            return false;
        }
        if (req.address != null && !req.address.isEmpty() && !req.address.equals(info.address)) {
            return false;
        }
        boolean onAir = info.startTime != null && info.startTime > 0 && (info.stopTime == null || info.stopTime == 0);
        if (req.showing != null && req.showing != onAir) {
            return false;
        }
        // the shows that went on air after the latest start the client knows
        if (sortBy == GroupSortBy.GroupSortByShowStartTime) {
            return onAir && (req.showTimeStart == null || info.startTime > req.showTimeStart);
        }
        return true;
    }

    /** Newest, latest started or latest replied first; activity: most messages; others: most members; ties by gid. */
    private static Comparator<State.Group> order(final GroupSortBy sortBy) {
        return new Comparator<State.Group>() {
            @Override
            public int compare(State.Group a, State.Group b) {
                int c = Long.compare(key(b), key(a));
                return c != 0 ? c : Long.compare(a.info.gid, b.info.gid);
            }

            private long key(State.Group g) {
                switch (sortBy) {
                    case GroupSortByCreatetime:
                    case GroupSortByNewHot:
                        return g.info.createtime != null ? g.info.createtime : 0;
                    case GroupSortByShowStartTime:
                    case GroupSortByShowGameTime:
                        return g.info.startTime != null ? g.info.startTime : 0;
                    case GroupSortByReplytime:
                        GroupMsg last = g.msgs.isEmpty() ? null : g.msgs.get(g.msgs.size() - 1);
                        return last != null && last.storetime != null ? last.storetime : 0;
                    case GroupSortByActive:
                    case GroupSortBySongActive:
                        return g.msgs.size();
                    default:
                        return g.members.size();
                }
            }
        };
    }

    private static void add(Map<Long, Long> score, long uid, long value) {
        Long had = score.get(uid);
        score.put(uid, (had != null ? had : 0) + value);
    }
}
