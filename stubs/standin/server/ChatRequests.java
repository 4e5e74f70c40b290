// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import protocol.ContactBlackOpReq;
import protocol.ContactBlackOpRes;
import protocol.ContactInfo;
import protocol.ContactListSearchReq;
import protocol.ContactListSearchRes;
import protocol.ContactState;
import protocol.ErrCode;
import protocol.GroupApp;
import protocol.GroupAppSendReq;
import protocol.GroupApprove;
import protocol.GroupInfo;
import protocol.GroupType;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPGroupApp;
import protocol.SPUser;

/**
 * Stand-in server's chat requests: unfollowing and blacklisting a user (LoginRequests answers the
 * follow) and the contact state the chat reads (bit 1: followed, 2: a fan, 32: blacklisted), and the chat hall (group 100,
 * open to anyone) with its message actions (group apps, with their op, numbered per group and pushed to its members).
 */
class ChatRequests {

    static final long HALL_GID = 100L;
    static final Map<StandInServer, Contacts> CONTACTS = new java.util.WeakHashMap<StandInServer, Contacts>();

    /** Who each user follows (the state's contacts, which ContactAddReq fills) and blacklists. */
    static class Contacts {
        final Map<Long, Set<Long>> follows;
        final Map<Long, Set<Long>> blacklist = new HashMap<Long, Set<Long>>();
        /** The group apps sent (a delete names the message it deletes), and each group's last app revision. */
        final List<GroupApp> groupApps = new ArrayList<GroupApp>();
        final Map<Long, Long> appRevisions = new HashMap<Long, Long>();

        Contacts(State state) {
            follows = state.contacts;
        }

        Set<Long> of(Map<Long, Set<Long>> map, long uid) {
            Set<Long> set = map.get(uid);
            if (set == null) {
                set = new LinkedHashSet<Long>();
                map.put(uid, set);
            }
            return set;
        }

        int state(long uid, long peer) {
            int state = 0;
            if (of(follows, uid).contains(peer)) {
                state |= ContactState.Contact_Follow.getValue();
            }
            if (of(follows, peer).contains(uid)) {
                state |= ContactState.Contact_Fans.getValue();
            }
            if (of(blacklist, uid).contains(peer)) {
                state |= ContactState.Contact_Black.getValue();
            }
            return state;
        }
    }

    static void register(StandInServer server) {
        final State state = server.state;
        final Contacts contacts = new Contacts(state);
        CONTACTS.put(server, contacts);
        final List<GroupApp> groupApps = contacts.groupApps;
        int user = PType.PUser.getValue();

        State.Group hall = new State.Group();
        hall.info = GroupInfo.newBuilder().gid(HALL_GID).name("chat hall").gtype(GroupType.GroupTypeChatRoom)
                .approve(GroupApprove.ApproveNeedless).ownerid(0L).createtime(System.currentTimeMillis() / 1000).build();
        state.groups.put(HALL_GID, hall);

        server.on(user, SPUser.PContactRemoveReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                Long peer = body.contactRemoveReq != null ? body.contactRemoveReq.uid : null;
                if (peer == null) {
                    return State.fail(ErrCode.UserNotExist);
                }
                contacts.of(contacts.follows, session.uid).remove(peer);
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).uid(peer).build()).build();
            }
        });

        server.on(user, SPUser.PContactBlackOpReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ContactBlackOpReq req = body.contactBlackOpReq;
                if (req == null || req.uid == null || !state.accounts.containsKey(req.uid)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                Set<Long> black = contacts.of(contacts.blacklist, session.uid);
                if (req.optype == ContactBlackOpReq.OpType.Remove) {
                    black.remove(req.uid);
                } else {
                    black.add(req.uid);
                }
                return ProtoBody.newBuilder().result(State.ok()).contactBlackOpRes(ContactBlackOpRes.newBuilder()
                        .uid(req.uid).state(black.contains(req.uid) ? ContactState.Contact_Black : ContactState.Contact_None)
                        .build()).build();
            }
        });

        server.on(user, SPUser.PContactListSearchReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ContactListSearchReq req = body.contactListSearchReq;
                long uid = req != null && req.uid != null ? req.uid : session.uid;
                List<ContactInfo> found = new ArrayList<ContactInfo>();
                ContactListSearchRes.Builder res = ContactListSearchRes.newBuilder().uid(uid);
                if (req != null && req.peeruid != null) {
                    State.Account peer = state.accounts.get(req.peeruid);
                    if (peer != null) {
                        found.add(ContactInfo.newBuilder().user(peer.info).state(contacts.state(uid, peer.uid)).build());
                    }
                    res.peeruid(req.peeruid).totalresults(found.size());
                } else {
                    ContactState wanted = req != null && req.state != null ? req.state : ContactState.Contact_Follow;
                    List<Long> uids = new ArrayList<Long>();
                    for (long other : state.accounts.keySet()) {
                        if ((contacts.state(uid, other) & wanted.getValue()) != 0) {
                            uids.add(other);
                        }
                    }
                    int index = req != null && req.index != null ? req.index : 0;
                    if (index >= 0) {
                        for (long other : State.after(uids, index, req != null && req.fetchs != null ? req.fetchs : 20)) {
                            found.add(ContactInfo.newBuilder().user(state.accounts.get(other).info)
                                    .state(contacts.state(uid, other)).build());
                        }
                    }
                    res.state(wanted).index(index).totalresults(uids.size());
                }
                return ProtoBody.newBuilder().result(State.ok()).contactListSearchRes(res.contacts(found).build()).build();
            }
        });

        server.on(PType.PGroupApp.getValue(), SPGroupApp.PGroupAppSendReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupAppSendReq req = body.groupAppSendReq;
                State.Group group = req == null ? null : state.groups.get(req.gid);
                if (group == null || req.app == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                if (!group.members.contains(session.uid)) {
                    return State.fail(ErrCode.GroupNotMember);
                }
                Long last = contacts.appRevisions.get(req.gid);
                GroupApp app = new GroupApp.Builder(req.app).uid(session.uid).revision(last == null ? 1L : last + 1)
                        .appop(req.app.appop != null ? req.app.appop : GroupApp.DEFAULT_APPOP).build();
                contacts.appRevisions.put(req.gid, app.revision);
                groupApps.add(app);
                for (long member : group.members) {
                    state.pushMsg(member, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupAppUpdate).gid(req.gid)
                            .revision(app.revision).build(), ProtoBody.newBuilder().groupApp(app));
                }
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(req.gid).revision(app.revision).build()).build();
            }
        });
    }
}
