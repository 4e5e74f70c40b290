// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.ErrCode;
import protocol.FamilyGroupSetReq;
import protocol.GroupInfo;
import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.GroupSortBy;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroup;

/**
 * Stand-in server's family requests. A family is a group of type GroupTypeFamily (created, joined,
 * quit and modified through the group requests; a user in a family creates no other). Here: the family searches (the square's lists by
 * reputation, newest and most active; a family's members' shows; a family's bound groups) and the
 * binding of groups to a family. Other searches go to the handler registered before, if any.
 */
class FamilyRequests {

    private static final int MAX_BOUND_GROUPS = 5;

    /** Each stand-in's bound group gids by family gid (for the tests' view). */
    static final Map<StandInServer, Map<Long, List<Long>>> BOUND = new java.util.WeakHashMap<StandInServer, Map<Long, List<Long>>>();

    static void register(StandInServer server) {
        final State state = server.state;
        final int group = PType.PGroup.getValue();
        /** Bound group gids by family gid. */
        final Map<Long, List<Long>> bound = new HashMap<Long, List<Long>>();
        BOUND.put(server, bound);
        final StandInServer.Handler otherSearches = server.handler(group, SPGroup.PGroupSearchReq.getValue());
        final StandInServer.Handler groupCreate = server.handler(group, SPGroup.PGroupCreateReq.getValue());

        server.on(group, SPGroup.PGroupCreateReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                // A user belongs to one family at most: one who is in a family creates no other.
                if (body.groupInfo != null && body.groupInfo.gtype == GroupType.GroupTypeFamily) {
                    for (State.Group g : state.groups.values()) {
                        if (g.info.gtype == GroupType.GroupTypeFamily && g.members.contains(session.uid)) {
                            return State.fail(ErrCode.GroupCountLimitCreate);
                        }
                    }
                }
                return groupCreate.handle(session, body);
            }
        });

        server.on(group, SPGroup.PGroupSearchReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupSearchReq req = body.groupSearchReq;
                GroupSortBy sortBy = req == null || req.sortby == null ? GroupSearchReq.DEFAULT_SORTBY : req.sortby;
                List<State.Group> found = new ArrayList<State.Group>();
                switch (sortBy) {
                    case GroupSortByRepu:
                    case GroupSortByRepuNew:
                    case GroupSortByActiveFamily:
                        for (State.Group g : state.groups.values()) {
                            if (g.info.gtype == GroupType.GroupTypeFamily) {
                                found.add(g);
                            }
                        }
                        Collections.sort(found, order(sortBy));
                        break;
                    case GroupSortByActiveFamilyMember:
                        // The shows owned by the family's members; with showing set, only those on air.
                        State.Group family = req.gid == null ? null : state.groups.get(req.gid);
                        if (family == null) {
                            return State.fail(ErrCode.GroupNotExist);
                        }
                        for (State.Group g : state.groups.values()) {
                            if (g.info.gtype == GroupType.GroupTypeShow && family.members.contains(g.info.ownerid)
                                    && (req.showing == null || req.showing == onAir(g.info))) {
                                found.add(g);
                            }
                        }
                        Collections.sort(found, order(sortBy));
                        break;
                    case GroupSortByFamilyGroups:
                        List<Long> gids = bound.get(req.gid);
                        if (gids != null) {
                            for (long gid : gids) {
                                State.Group g = state.groups.get(gid);
                                if (g != null) {
                                    found.add(g);
                                }
                            }
                        }
                        break;
                    default:
                        return otherSearches != null ? otherSearches.handle(session, body) : State.fail(ErrCode.ParamInvalid);
                }
                int index = req.index != null ? req.index : 0;
                int fetchs = req.fetchs != null ? req.fetchs : 0;
                List<GroupInfo> groups = new ArrayList<GroupInfo>();
                for (State.Group g : State.after(found, index, fetchs)) {
                    groups.add(new GroupInfo.Builder(g.info).members(g.members.size()).build());
                }
                return ProtoBody.newBuilder().result(State.ok()).groupSearchRes(GroupSearchRes.newBuilder()
                        .index(index).fetchs(fetchs).totalresults(found.size()).sortby(sortBy).grouptype(req.grouptype)
                        .gid(req.gid).showing(req.showing).groups(groups).build()).build();
            }
        });

        server.on(group, SPGroup.PFamilyGroupSetReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                FamilyGroupSetReq req = body.familyGroupSetReq;
                State.Group family = req == null || req.familyGid == null ? null : state.groups.get(req.familyGid);
                if (family == null || family.info.gtype != GroupType.GroupTypeFamily) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                if (family.info.ownerid != session.uid) {
                    return State.fail(ErrCode.GroupNotPrivilege);
                }
                if (req.groupGids.size() > MAX_BOUND_GROUPS) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                for (long gid : req.groupGids) {
                    if (state.groups.get(gid) == null) {
                        return State.fail(ErrCode.GroupNotExist);
                    }
                }
                bound.put(family.info.gid, new ArrayList<Long>(req.groupGids));
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });
    }

    private static boolean onAir(GroupInfo info) {
        return info.startTime != null && info.startTime > 0 && (info.stopTime == null || info.stopTime == 0);
    }

    /** Reputation: highest first; newest: latest created first; active: most members first; ties by gid. */
    private static Comparator<State.Group> order(final GroupSortBy sortBy) {
        return new Comparator<State.Group>() {
            @Override
            public int compare(State.Group a, State.Group b) {
                int c;
                if (sortBy == GroupSortBy.GroupSortByRepu) {
                    c = Float.compare(repu(b.info), repu(a.info));
                } else if (sortBy == GroupSortBy.GroupSortByRepuNew) {
                    c = Long.compare(created(b.info), created(a.info));
                } else {
                    c = b.members.size() - a.members.size();
                }
                return c != 0 ? c : Long.compare(a.info.gid, b.info.gid);
            }
        };
    }

    private static float repu(GroupInfo info) {
        return info.repu != null ? info.repu : 0f;
    }

    private static long created(GroupInfo info) {
        return info.createtime != null ? info.createtime : 0L;
    }
}
