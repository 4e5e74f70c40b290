// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.ErrCode;
import protocol.GroupApplyDisposeReq;
import protocol.GroupApplyReq;
import protocol.GroupApplyResult;
import protocol.GroupApprove;
import protocol.GroupIncrement;
import protocol.GroupInfo;
import protocol.GroupManagerMsg;
import protocol.GroupManagerMsgReq;
import protocol.GroupManagerMsgRes;
import protocol.GroupMember;
import protocol.GroupMemberCountRes;
import protocol.GroupMemberList;
import protocol.GroupMemberListRes;
import protocol.GroupMemberModifyReq;
import protocol.GroupMemberRes;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSearchRes;
import protocol.GroupMemberState;
import protocol.GroupType;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPGroup;
import protocol.UserInfo;

/**
 * Stand-in server's group requests: create, info, apply (with the owner's approval where the group
 * asks for it), quit, modify, members (list, search, one member, count, kick, role) and the
 * owners' join-request messages with their disposal.
 */
class GroupRequests {

    private static final int MAX_MEMBERS = 100;
    /** Each stand-in's groups, for the tests' view of them. */
    static final Map<StandInServer, Groups> GROUPS = new java.util.WeakHashMap<StandInServer, Groups>();

    static void register(StandInServer server) {
        final State state = server.state;
        final int group = PType.PGroup.getValue();
        /** Roles by "gid:uid"; a member without an entry is a plain member. */
        final Map<String, GroupMemberRoler> roles = new HashMap<String, GroupMemberRoler>();
        /** Member-list revision by gid: one more for each join, quit, kick or role change. */
        final Map<Long, Long> memberRevisions = new HashMap<Long, Long>();
        /** Join requests by owner uid; a message's revision is its position + 1. */
        final Map<Long, List<GroupManagerMsg>> managerMsgs = new HashMap<Long, List<GroupManagerMsg>>();
        final long[] nextGid = {100001};

        final Groups groups = new Groups(state, roles, memberRevisions);
        groups.managerMsgs = managerMsgs;
        GROUPS.put(server, groups);

        server.on(group, SPGroup.PGroupCreateReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupInfo req = body.groupInfo;
                if (state.accounts.get(session.uid) == null) {
                    return State.fail(ErrCode.NotPrivilege);
                }
                if (req == null || req.name == null || req.name.trim().isEmpty()) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                State.Group g = new State.Group();
                long gid = nextGid[0]++;
                g.info = new GroupInfo.Builder(req).gid(gid).ownerid(session.uid)
                        .gtype(req.gtype != null ? req.gtype : GroupType.GroupTypeNormal)
                        .createtime(System.currentTimeMillis() / 1000).maxmembers(MAX_MEMBERS).build();
                state.groups.put(gid, g);
                roles.put(gid + ":" + session.uid, GroupMemberRoler.GroupMemberRoler_Owner);
                groups.join(g, session.uid, GroupIncrement.GroupIncrementType.GroupCreate);
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(gid).build())
                        .groupInfo(groups.view(g, session.uid)).build();
            }
        });

        server.on(group, SPGroup.PGroupInfoReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                State.Group g = body.groupInfoReq == null ? null : state.groups.get(body.groupInfoReq.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(g.info.gid).build())
                        .groupInfo(groups.view(g, session.uid)).build();
            }
        });

        server.on(group, SPGroup.PGroupApplyReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupApplyReq req = body.groupApplyReq;
                State.Group g = req == null ? null : state.groups.get(req.gid);
                State.Account applicant = state.accounts.get(session.uid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                if (applicant == null) {
                    return State.fail(ErrCode.NotPrivilege);
                }
                if (g.members.contains(session.uid)) {
                    return ok(g, groups.view(g, session.uid));
                }
                if (g.info.password != null && !g.info.password.isEmpty() && !g.info.password.equals(req.password)) {
                    return State.fail(req.password == null || req.password.isEmpty()
                            ? ErrCode.GroupPasswordRequired : ErrCode.GroupPasswordError);
                }
                if (g.info.approve == GroupApprove.RefuseAnybody) {
                    return State.fail(ErrCode.GroupRefuseAnybody);
                }
                if (g.members.size() >= MAX_MEMBERS) {
                    return State.fail(ErrCode.GroupTooManyMember);
                }
                if (g.info.approve == GroupApprove.Approve) {
                    List<GroupManagerMsg> msgs = list(managerMsgs, g.info.ownerid);
                    long revision = msgs.size() + 1;
                    msgs.add(GroupManagerMsg.newBuilder().revision(revision).timestamp(System.currentTimeMillis() / 1000)
                            .applyUser(applicant.info).remark(req.remarks).optype(GroupManagerMsg.GroupManagerOpType.Apply.getValue())
                            .opresult(GroupApplyResult.ApplyApprovaling.getValue()).group(g.info).build());
                    state.pushMsg(g.info.ownerid, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupManagerMsgUpdate)
                            .gid(g.info.gid).revision(revision).build(), ProtoBody.newBuilder());
                    return State.fail(ErrCode.GroupApproving);
                }
                groups.join(g, session.uid, GroupIncrement.GroupIncrementType.GroupJoined);
                return ok(g, groups.view(g, session.uid));
            }
        });

        server.on(group, SPGroup.PGroupQuitReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                State.Group g = body.groupQuitReq == null ? null : state.groups.get(body.groupQuitReq.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                if (!g.members.contains(session.uid)) {
                    return State.fail(ErrCode.GroupNotMember);
                }
                if (g.info.ownerid == session.uid) {
                    return State.fail(ErrCode.GroupOwner);
                }
                groups.leave(g, session.uid, GroupIncrement.GroupIncrementType.GroupQuit);
                return ok(g, null);
            }
        });

        server.on(group, SPGroup.PGroupInfoModifyReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupInfo req = body.groupInfo;
                State.Group g = req == null ? null : state.groups.get(req.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                // a site admin sets the category alone (a show recommended to the first page)
                boolean recommend = req.categoryid != null && req.name == null && req.intro == null
                        && UserRequests.checkAdmin(state, session, g.info.ownerid) == null;
                if (!recommend && groups.roler(g.info.gid, session.uid).getValue() < GroupMemberRoler.GroupMemberRoler_Admin.getValue()) {
                    return State.fail(ErrCode.GroupNotPrivilege);
                }
                GroupInfo.Builder b = new GroupInfo.Builder(g.info);
                if (req.name != null) {
                    if (req.name.trim().isEmpty()) {
                        return State.fail(ErrCode.ParamInvalid);
                    }
                    b.name(req.name);
                }
                if (req.intro != null) b.intro(req.intro);
                if (req.logourl != null) b.logourl(req.logourl);
                if (req.password != null) b.password(req.password);
                if (req.flags != null) b.flags(req.flags);
                if (req.tags != null) b.tags(req.tags);
                if (req.approve != null) b.approve(req.approve);
                if (req.background != null) b.background(req.background);
                if (req.address != null) b.address(req.address);
                if (req.categoryid != null) b.categoryid(req.categoryid);
                g.info = b.updatetime(System.currentTimeMillis() / 1000).build();
                return ok(g, groups.view(g, session.uid));
            }
        });

        server.on(group, SPGroup.PGroupMemberListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                State.Group g = body.groupMemberListReq == null ? null : state.groups.get(body.groupMemberListReq.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                // Always the full list (asked-for revision 0), at the group's member revision.
                return ProtoBody.newBuilder().result(State.ok()).groupMemberListRes(GroupMemberListRes.newBuilder()
                        .gid(g.info.gid).revision(groups.revision(g.info.gid)).reqrevision(0L)
                        .memberlist(GroupMemberList.newBuilder().members(groups.members(g)).build()).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupMemberSearchReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupMemberSearchReq req = body.groupMemberSearchReq;
                State.Group g = req == null ? null : state.groups.get(req.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                List<GroupMember> members = new ArrayList<GroupMember>();
                for (GroupMember m : groups.members(g)) {
                    if (req.miniroler == null || m.roler.getValue() >= req.miniroler.getValue()) {
                        members.add(m);
                    }
                }
                int index = req.index != null ? req.index : 0;
                int fetchs = req.fetchs != null ? req.fetchs : 0;
                return ProtoBody.newBuilder().result(State.ok()).groupMemberSearchRes(GroupMemberSearchRes.newBuilder()
                        .gid(req.gid).index(index).fetchs(fetchs).sortby(req.sortby)
                        .members(State.after(members, index, fetchs)).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupMemberReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                State.Group g = body.groupMemberReq == null ? null : state.groups.get(body.groupMemberReq.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                long uid = body.groupMemberReq.uid;
                GroupMember member = groups.member(g, uid);
                return ProtoBody.newBuilder().result(g.members.contains(uid) ? State.ok()
                        : State.fail(ErrCode.GroupMemberNotFound).result)
                        .groupMemberRes(GroupMemberRes.newBuilder().gid(g.info.gid).member(member).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupMemberCountReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                State.Group g = body.groupMemberCountReq == null ? null : state.groups.get(body.groupMemberCountReq.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                return ProtoBody.newBuilder().result(State.ok()).groupMemberCountRes(GroupMemberCountRes.newBuilder()
                        .gid(g.info.gid).members(g.members.size()).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupMemberModifyReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupMemberModifyReq req = body.groupMemberModifyReq;
                State.Group g = req == null ? null : state.groups.get(req.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                long uid = req.member != null && req.member.user != null && req.member.user.uid != null ? req.member.user.uid : 0;
                if (!g.members.contains(uid)) {
                    return State.fail(ErrCode.GroupMemberNotFound);
                }
                if (uid == session.uid) {
                    return State.fail(ErrCode.GroupMemberModifyRolerYourself);
                }
                int mine = groups.roler(g.info.gid, session.uid).getValue();
                if (mine < GroupMemberRoler.GroupMemberRoler_Admin.getValue() || mine <= groups.roler(g.info.gid, uid).getValue()) {
                    return State.fail(ErrCode.GroupMemberNotPrivilegeToModify);
                }
                if (req.member.state == GroupMemberState.GroupMemberStateKick) {
                    groups.leave(g, uid, GroupIncrement.GroupIncrementType.GroupKick);
                } else if (req.member.roler != null) {
                    if (req.member.roler.getValue() >= mine) {
                        return State.fail(ErrCode.GroupMemberNotPrivilegeToModify);
                    }
                    roles.put(g.info.gid + ":" + uid, req.member.roler);
                    groups.changed(g, uid, GroupIncrement.GroupIncrementType.GroupRolerUpdate);
                }
                return ok(g, null);
            }
        });

        server.on(group, SPGroup.PGroupManagerMsgReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupManagerMsgReq req = body.groupManagerMsgReq;
                List<GroupManagerMsg> msgs = list(managerMsgs, session.uid);
                long from = req != null && req.revision != null ? Math.max(0, req.revision - 1) : 0;
                int fetchs = req != null && req.fetchs != null ? req.fetchs : 0;
                return ProtoBody.newBuilder().result(State.ok()).groupManagerMsgRes(GroupManagerMsgRes.newBuilder()
                        .revision((long) msgs.size()).messages(State.after(msgs, from, fetchs)).build()).build();
            }
        });

        server.on(group, SPGroup.PGroupApplyDisposeReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupApplyDisposeReq req = body.groupApplyDisposeReq;
                List<GroupManagerMsg> msgs = list(managerMsgs, session.uid);
                if (req == null || req.revision == null || req.revision < 1 || req.revision > msgs.size()) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                int at = (int) (req.revision - 1);
                GroupManagerMsg msg = msgs.get(at);
                State.Group g = state.groups.get(msg.group.gid);
                if (g == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                if (msg.opresult != GroupApplyResult.ApplyApprovaling.getValue()) {
                    return State.fail(ErrCode.GroupOthersDisposed);
                }
                GroupApplyResult result = req.result != null ? req.result : GroupApplyResult.ApplyReject;
                msgs.set(at, new GroupManagerMsg.Builder(msg).opuid(session.uid).opresult(result.getValue()).build());
                if (result == GroupApplyResult.ApplyPassed) {
                    groups.join(g, msg.applyUser.uid, GroupIncrement.GroupIncrementType.GroupApplyPassed);
                }
                return ok(g, null);
            }
        });
    }

    private static ProtoBody ok(State.Group g, GroupInfo info) {
        ProtoBody.Builder b = ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(g.info.gid).build());
        return (info != null ? b.groupInfo(info) : b).build();
    }

    private static List<GroupManagerMsg> list(Map<Long, List<GroupManagerMsg>> all, long uid) {
        List<GroupManagerMsg> msgs = all.get(uid);
        if (msgs == null) {
            msgs = new ArrayList<GroupManagerMsg>();
            all.put(uid, msgs);
        }
        return msgs;
    }

    /** Members, roles and the pushes that tell users their group list or a member list changed. */
    static class Groups {
        private final State state;
        final Map<String, GroupMemberRoler> roles;
        private final Map<Long, Long> revisions;
        /** The join requests by owner uid, for the tests' view. */
        Map<Long, List<GroupManagerMsg>> managerMsgs;

        Groups(State state, Map<String, GroupMemberRoler> roles, Map<Long, Long> revisions) {
            this.state = state;
            this.roles = roles;
            this.revisions = revisions;
        }

        GroupMemberRoler roler(long gid, long uid) {
            State.Group g = state.groups.get(gid);
            if (g == null || !g.members.contains(uid)) {
                return GroupMemberRoler.GroupMemberRoler_None;
            }
            GroupMemberRoler r = roles.get(gid + ":" + uid);
            return r != null ? r : g.info.ownerid != null && g.info.ownerid == uid ? GroupMemberRoler.GroupMemberRoler_Owner : GroupMemberRoler.GroupMemberRoler_Member;
        }

        long revision(long gid) {
            Long r = revisions.get(gid);
            return r != null ? r : 0;
        }

        /** The group as the user sees it: member count and the user's role. */
        GroupInfo view(State.Group g, long uid) {
            State.Account owner = state.accounts.get(g.info.ownerid);
            GroupInfo.Builder b = new GroupInfo.Builder(g.info).members(g.members.size()).myroler(roler(g.info.gid, uid))
                    .msgcount((long) g.msgs.size()).maxMsgRev((long) g.msgs.size());
            if (owner != null) {
                b.ownerinfo(protocol.UserInfoBrief.newBuilder().nick(owner.info.nick).logourl(owner.info.logourl).build());
            }
            return b.build();
        }

        GroupMember member(State.Group g, long uid) {
            State.Account a = state.accounts.get(uid);
            UserInfo user = a != null ? a.info : UserInfo.newBuilder().uid(uid).build();
            return GroupMember.newBuilder().user(user).roler(roler(g.info.gid, uid)).gtype(g.info.gtype)
                    .state(GroupMemberState.GroupMemberStateActive).build();
        }

        /** The members, owner first, then admins, then by uid. */
        List<GroupMember> members(State.Group g) {
            List<GroupMember> members = new ArrayList<GroupMember>();
            for (long uid : g.members) {
                members.add(member(g, uid));
            }
            Collections.sort(members, new Comparator<GroupMember>() {
                @Override
                public int compare(GroupMember a, GroupMember b) {
                    int byRole = b.roler.getValue() - a.roler.getValue();
                    return byRole != 0 ? byRole : Long.compare(a.user.uid, b.user.uid);
                }
            });
            return members;
        }

        void join(State.Group g, long uid, GroupIncrement.GroupIncrementType type) {
            g.members.add(uid);
            changed(g, uid, type);
        }

        void leave(State.Group g, long uid, GroupIncrement.GroupIncrementType type) {
            changed(g, uid, type);
            g.members.remove(uid);
            roles.remove(g.info.gid + ":" + uid);
        }

        /** Logs the change in the user's group list and pushes it; the other members get a member-list push. */
        void changed(State.Group g, long uid, GroupIncrement.GroupIncrementType type) {
            long gid = g.info.gid;
            revisions.put(gid, revision(gid) + 1);
            List<GroupIncrement> log = state.groupLog(uid);
            GroupIncrement inc = GroupIncrement.newBuilder().revision((long) log.size() + 1).type(type).group(view(g, uid)).build();
            log.add(inc);
            state.pushMsg(uid, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupListUpdate).uid(uid)
                    .revision(inc.revision).build(), ProtoBody.newBuilder().groupIncrement(inc));
            for (long member : g.members) {
                if (member != uid) {
                    state.pushMsg(member, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupMemberUpdate).gid(gid)
                            .revision(revision(gid)).build(), ProtoBody.newBuilder());
                }
            }
        }
    }
}
