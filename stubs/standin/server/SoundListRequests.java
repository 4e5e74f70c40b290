// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import protocol.ErrCode;
import protocol.ExtComment;
import protocol.ExtProps;
import protocol.GroupApp;
import protocol.GroupAppList;
import protocol.GroupAppListRes;
import protocol.GroupAppOp;
import protocol.GroupAppReq;
import protocol.GroupAppSendReq;
import protocol.GroupAppType;
import protocol.GroupInfo;
import protocol.GroupMsg;
import protocol.GroupMsgApp;
import protocol.GroupMsgAppReq;
import protocol.GroupMsgAppRes;
import protocol.GroupMsgSearchReq;
import protocol.GroupMsgSearchRes;
import protocol.GroupMsgSortBy;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroup;
import protocol.SPGroupApp;
import protocol.SPGroupMsg;
import protocol.TopicListReq;
import protocol.TopicListRes;

/**
 * Sound albums of the stand-in server: a user's albums (the song groups the user is in) with the
 * count of albums that got messages since the user last listed them, and the likes and comments
 * (group apps) that ChatRequests takes, kept per group so they can be listed and counted per message,
 * and the search of a group's messages by type (an album's sounds) with those counts.
 */
class SoundListRequests {

    static void register(StandInServer server) {
        final State state = server.state;
        final Map<Long, List<GroupApp>> apps = new HashMap<Long, List<GroupApp>>();
        /** The message count of each album when its member last listed the albums. */
        final Map<Long, Map<Long, Integer>> seen = new HashMap<Long, Map<Long, Integer>>();
        int group = PType.PGroup.getValue();
        int groupApp = PType.PGroupApp.getValue();

        server.on(group, SPGroup.PTopicListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                TopicListReq req = body.topicListReq;
                long uid = req.uid != null ? req.uid : session.uid;
                GroupType type = req.grouptype != null ? req.grouptype : GroupType.GroupTypeSong;
                List<State.Group> albums = new ArrayList<State.Group>();
                for (State.Group g : state.groups.values()) {
                    if (g.info.gtype == type && g.members.contains(uid)) {
                        albums.add(g);
                    }
                }
                Map<Long, Integer> counts = seen.get(uid);
                if (counts == null) {
                    counts = new HashMap<Long, Integer>();
                    seen.put(uid, counts);
                }
                int index = req.index != null ? req.index : 0;
                TopicListRes.Builder res = TopicListRes.newBuilder().uid(uid).index(index).grouptype(type)
                        .roler(req.roler).totalresults(albums.size()).fetchs(req.fetchs);
                if (Boolean.TRUE.equals(req.latest)) {
                    int updated = 0;
                    for (State.Group g : albums) {
                        Integer before = counts.get(g.info.gid);
                        if (before != null && g.msgs.size() > before) {
                            updated++;
                        }
                    }
                    return ProtoBody.newBuilder().result(State.ok()).topicListRes(res.latestNum(updated).build()).build();
                }
                List<GroupInfo> page = new ArrayList<GroupInfo>();
                for (State.Group g : State.after(albums, index, req.fetchs != null ? req.fetchs : 0)) {
                    if (uid == session.uid) {
                        counts.put(g.info.gid, g.msgs.size());
                    }
                    page.add(new GroupInfo.Builder(g.info).members(g.members.size()).msgcount((long) g.msgs.size()).build());
                }
                return ProtoBody.newBuilder().result(State.ok()).topicListRes(res.groups(page).build()).build();
            }
        });

        // ChatRequests takes the app; a taken one is also kept here under its group.
        final StandInServer.Handler send = server.handler(groupApp, SPGroupApp.PGroupAppSendReq.getValue());
        server.on(groupApp, SPGroupApp.PGroupAppSendReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ProtoBody res = send.handle(session, body);
                GroupAppSendReq req = body.groupAppSendReq;
                if (res.result != null && Boolean.TRUE.equals(res.result.success)) {
                    List<GroupApp> list = apps.get(req.gid);
                    if (list == null) {
                        list = new ArrayList<GroupApp>();
                        apps.put(req.gid, list);
                    }
                    list.add(new GroupApp.Builder(req.app).uid(session.uid).revision(res.result.revision)
                            .timestamp(System.currentTimeMillis() / 1000).build());
                }
                return res;
            }
        });

        server.on(groupApp, SPGroupApp.PGroupAppListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                List<GroupAppList> lists = new ArrayList<GroupAppList>();
                for (GroupAppReq r : body.groupAppListReq.groups) {
                    List<GroupApp> found = new ArrayList<GroupApp>();
                    long revision = 0;
                    List<GroupApp> list = apps.get(r.gid);
                    if (list != null) {
                        for (GroupApp a : list) {
                            revision = a.revision;
                            if (r.revision == null || a.revision > r.revision) {
                                found.add(a);
                            }
                        }
                    }
                    lists.add(GroupAppList.newBuilder().gid(r.gid).revision(revision)
                            .apps(State.after(found, 0, r.fetchs != null ? r.fetchs : 0)).build());
                }
                return ProtoBody.newBuilder().result(State.ok())
                        .groupAppListRes(GroupAppListRes.newBuilder().applist(lists).build()).build();
            }
        });

        // A page of a group's messages of one type (all types when none is given), newest first,
        // or by most consents.
        server.on(PType.PGroupMsg.getValue(), SPGroupMsg.PGroupMsgSearchReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                final GroupMsgSearchReq req = body.groupMsgSearchReq;
                State.Group g = state.groups.get(req.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                final List<GroupApp> list = apps.get(req.gid);
                List<GroupMsg> found = new ArrayList<GroupMsg>();
                for (GroupMsg m : g.msgs) {
                    ExtProps props = props(list, m.revision);
                    if ((req.msgtype == null || req.msgtype == m.msgtype) && !props.deleted) {
                        found.add(new GroupMsg.Builder(m).extprops(props).build());
                    }
                }
                Collections.sort(found, new Comparator<GroupMsg>() {
                    @Override
                    public int compare(GroupMsg a, GroupMsg b) {
                        int c = req.sortby == GroupMsgSortBy.GroupMsgSortByConsentCount
                                ? Integer.compare(b.extprops.consentCount, a.extprops.consentCount) : 0;
                        return c != 0 ? c : Long.compare(b.revision, a.revision);
                    }
                });
                int index = req.index != null ? req.index : 0;
                return ProtoBody.newBuilder().result(State.ok()).groupMsgSearchRes(GroupMsgSearchRes.newBuilder()
                        .gid(req.gid).index(index).fetchs(req.fetchs)
                        .msgs(State.after(found, index, req.fetchs != null ? req.fetchs : 0)).build()).build();
            }
        });

        server.on(groupApp, SPGroupApp.PGroupMsgAppReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupMsgAppReq req = body.groupMsgAppReq;
                List<GroupApp> list = apps.get(req.gid);
                List<GroupMsgApp> res = new ArrayList<GroupMsgApp>();
                for (Long refmsg : req.refmsgs) {
                    res.add(GroupMsgApp.newBuilder().refmsg(refmsg).extprops(props(list, refmsg)).build());
                }
                return ProtoBody.newBuilder().result(State.ok())
                        .groupMsgAppRes(GroupMsgAppRes.newBuilder().gid(req.gid).apps(res).build()).build();
            }
        });
    }

    /** Counts the apps on one message: a delete takes back the user's earlier app of that type. */
    private static ExtProps props(List<GroupApp> list, long refmsg) {
        Map<GroupAppType, LinkedHashMap<Long, Integer>> byType = new HashMap<GroupAppType, LinkedHashMap<Long, Integer>>();
        List<ExtComment> comments = new ArrayList<ExtComment>();
        long revision = 0;
        boolean deleted = false;
        if (list != null) {
            for (GroupApp a : list) {
                if (a.refmsg == null || a.refmsg != refmsg || a.apptype == null) {
                    continue;
                }
                revision = a.revision;
                if (a.apptype == GroupAppType.GroupAppTypeDestroy) {
                    deleted = true;
                    continue;
                }
                if (a.apptype == GroupAppType.GroupAppTypeComment) {
                    comments.add(ExtComment.newBuilder().uid(a.uid).message(a.msg).timestamp(a.timestamp).build());
                    continue;
                }
                LinkedHashMap<Long, Integer> users = byType.get(a.apptype);
                if (users == null) {
                    users = new LinkedHashMap<Long, Integer>();
                    byType.put(a.apptype, users);
                }
                Integer n = users.get(a.uid);
                n = (n == null ? 0 : n) + (a.appop == GroupAppOp.GroupAppOpDel ? -1 : 1);
                if (n > 0) {
                    users.put(a.uid, n);
                } else {
                    users.remove(a.uid);
                }
            }
        }
        return ExtProps.newBuilder().revision(revision).deleted(deleted)
                .hitCount(total(byType.get(GroupAppType.GroupAppTypeHit)))
                .consentCount(total(byType.get(GroupAppType.GroupAppTypeConsent)))
                .dissentCount(total(byType.get(GroupAppType.GroupAppTypeDissent)))
                .commentCount(comments.size())
                .consentUids(uids(byType.get(GroupAppType.GroupAppTypeConsent)))
                .dissentUids(uids(byType.get(GroupAppType.GroupAppTypeDissent)))
                .comments(comments).build();
    }

    private static int total(Map<Long, Integer> users) {
        int sum = 0;
        if (users != null) {
            for (int n : users.values()) {
                sum += n;
            }
        }
        return sum;
    }

    private static List<Long> uids(Map<Long, Integer> users) {
        return users == null ? new ArrayList<Long>() : new ArrayList<Long>(users.keySet());
    }
}
