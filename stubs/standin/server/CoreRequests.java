// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.List;

import protocol.ErrCode;
import protocol.GroupInfo;
import protocol.GroupJoinedListReq;
import protocol.GroupJoinedListRes;
import protocol.GroupListRes;
import protocol.GroupMember;
import protocol.GroupMsg;
import protocol.GroupMsgList;
import protocol.GroupMsgListRes;
import protocol.GroupMsgReq;
import protocol.GroupMsgSendReq;
import protocol.GroupMsgType;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPGroup;
import protocol.SPGroupMsg;
import protocol.SPLogin;
import protocol.SPUser;
import protocol.SPUserMsg;
import protocol.UserActivateReq;
import protocol.UserHeartBeat;
import protocol.UserInfo;
import protocol.UserInfoReq;
import protocol.UserInfoRes;
import protocol.UserLoginReq;
import protocol.UserLoginRes;
import protocol.UserMsg;
import protocol.UserMsgList;
import protocol.UserMsgListRes;
import protocol.UserMsgReq;
import protocol.UserTokenReq;
import protocol.UserTokenRes;
import protocol.Uptoken;
import protocol.UptokenRes;

/**
 * Stand-in server's core requests: accounts and login, the requests sent right after login, and
 * user and group message sending with pushes to the other online members.
 */
class CoreRequests {

    private static final int PAGE = 20;
    /** The price of a sticky (top) message, paid from the sender's coins (the app's STICK_COIN_NEEDED). */
    private static final long STICK_COINS = 10000;

    static void register(StandInServer server) {
        final State state = server.state;
        int login = PType.PLogin.getValue();

        server.on(login, SPLogin.PUserTokenReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserTokenReq req = body.userTokenReq;
                if (req != null && (req.mobilephone == null || req.mobilephone.isEmpty()) && session.uid != 0) {
                    // the signed-in user's own token
                    return ProtoBody.newBuilder().result(State.ok()).userTokenRes(UserTokenRes.newBuilder().token(State.newSecret()).build()).build();
                }
                if (req == null || req.mobilephone == null || req.mobilephone.isEmpty()) {
                    return State.fail(ErrCode.MobilePhoneInvalid);
                }
                if (Boolean.TRUE.equals(req.checkrepeat) && state.byPhone(req.mobilephone) != null) {
                    return State.fail(ErrCode.MobilePhoneBoundWithOtherUser);
                }
                String token = State.newSecret();
                state.smsTokens.put(req.mobilephone, token);
                return ProtoBody.newBuilder().result(State.ok()).userTokenRes(UserTokenRes.newBuilder().token(token).build()).build();
            }
        });

        server.on(login, SPLogin.PUserActivateReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserActivateReq req = body.userActivateReq;
                String phone = null;
                for (java.util.Map.Entry<String, String> e : state.smsTokens.entrySet()) {
                    if (req != null && e.getValue().equals(req.token)) {
                        phone = e.getKey();
                    }
                }
                if (phone == null) {
                    return State.fail(ErrCode.TokenInvalid);
                }
                State.Account account = state.byPhone(phone);
                if (Boolean.TRUE.equals(req.resetpassword)) {
                    if (account == null) {
                        return State.fail(ErrCode.UserNotExist);
                    }
                    account.password = req.password;
                } else if (account != null) {
                    return State.fail(ErrCode.MobilePhoneBoundWithOtherUser);
                } else {
                    account = state.addAccount(phone, req.password, req.userInfo);
                }
                state.smsTokens.remove(phone);
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).uid(account.uid).build()).build();
            }
        });

        server.on(login, SPLogin.PUserLoginReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserLoginReq req = body.userLoginReq;
                State.Account account;
                if (req == null) {
                    return State.fail(ErrCode.ParamInvalid);
                } else if (req.cookie != null && !req.cookie.isEmpty()) {
                    account = state.byCookie(req.cookie);
                } else if (req.name != null && req.password != null) {
                    account = state.byPhone(req.name);
                    if (account != null && !req.password.equals(account.password)) {
                        return State.fail(ErrCode.LoginFailedPassword);
                    }
                } else {
                    return State.fail(ErrCode.ParamInvalid);
                }
                if (account == null) {
                    return State.fail(ErrCode.LoginFailedNotExist);
                }
                UserInfo before = account.info;
                long now = System.currentTimeMillis() / 1000;
                account.cookie = State.newSecret();
                account.info = new UserInfo.Builder(before).loginTime(now).build();
                boolean newSession = req.pushSerialnum == null || req.pushSerialnum == 0;
                if (newSession) {
                    state.pushSerials.put(account.uid, 0);
                } else {
                    state.pushSerials.put(account.uid, req.pushSerialnum.intValue());
                }
                state.loggedIn(account, session, req.macid);
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).uid(account.uid).build())
                        .userLoginRes(UserLoginRes.newBuilder().cookie(account.cookie).currenttime(now).userinfo(before)
                                .newuser(before.loginTime == null || before.loginTime == 0).newsession(newSession).build()).build();
            }
        });

        server.on(login, SPLogin.PUserLogoutReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                state.sessionClosed(session);
                session.uid = 0;
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });

        server.on(login, SPLogin.PUserHeartBeatReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                return ProtoBody.newBuilder().result(State.ok())
                        .userHeartBeat(UserHeartBeat.newBuilder().giftListVersion(state.giftListVersion).build()).build();
            }
        });

        server.on(login, SPLogin.PUptokenReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                return ProtoBody.newBuilder().result(State.ok()).uptokenRes(uptokens(state, body.uptokenReq.buckets)).build();
            }
        });

        server.on(PType.PUser.getValue(), SPUser.PUserInfoReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserInfoReq req = body.userInfoReq;
                for (State.Account a : state.accounts.values()) {
                    if ((req.uid != null && req.uid == a.uid) || ((req.uid == null || req.uid == 0) && a.info.nick.equals(req.nick))) {
                        return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).uid(a.uid).build())
                                .userInfoRes(UserInfoRes.newBuilder().userinfo(a.info).build()).build();
                    }
                }
                return State.fail(ErrCode.UserNotExist);
            }
        });

        server.on(PType.PGroup.getValue(), SPGroup.PGroupJoinedListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupJoinedListReq req = body.groupJoinedListReq;
                long uid = req.uid != null && req.uid != 0 ? req.uid : session.uid;
                List<GroupInfo> groups = new ArrayList<GroupInfo>();
                for (GroupInfo g : state.joinedGroups(uid)) {
                    if (req.gtype == null || req.gtype == g.gtype) {
                        groups.add(g);
                    }
                }
                int index = req.index != null ? req.index : 0;
                groups = State.after(groups, index, req.fetchs != null ? req.fetchs : 0);
                return ProtoBody.newBuilder().result(State.ok()).groupJoinedListRes(GroupJoinedListRes.newBuilder()
                        .gtype(req.gtype).groups(groups).firstreq(req.firstreq).uid(uid).index(index).fetchs(req.fetchs).build()).build();
            }
        });

        server.on(PType.PGroup.getValue(), SPGroup.PGroupListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                long from = body.groupListReq.revision != null ? body.groupListReq.revision : 0;
                List<protocol.GroupIncrement> log = state.groupLog(session.uid);
                return ProtoBody.newBuilder().result(State.ok()).groupListRes(GroupListRes.newBuilder()
                        .revision((long) log.size()).reqrevision(from).increments(State.after(log, from, 0)).build()).build();
            }
        });

        server.on(PType.PUserMsg.getValue(), SPUserMsg.PUserMsgListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                List<UserMsgList> lists = new ArrayList<UserMsgList>();
                if (body.userMsgListReq.users.isEmpty()) {
                    for (long peer : state.peers(session.uid)) {
                        List<UserMsg> msgs = state.conversation(session.uid, peer);
                        lists.add(UserMsgList.newBuilder().uid(peer).revision((long) msgs.size())
                                .msgs(seenBy(State.after(msgs, Math.max(0, msgs.size() - PAGE), 0), session.uid)).build());
                    }
                } else {
                    for (UserMsgReq r : body.userMsgListReq.users) {
                        List<UserMsg> msgs = state.conversation(session.uid, r.uid);
                        lists.add(UserMsgList.newBuilder().uid(r.uid).revision((long) msgs.size())
                                .msgs(seenBy(State.after(msgs, r.revision - 1, r.fetchs != null ? r.fetchs : PAGE), session.uid)).build());
                    }
                }
                return ProtoBody.newBuilder().result(State.ok()).userMsgListRes(UserMsgListRes.newBuilder().msglists(lists).build()).build();
            }
        });

        server.on(PType.PUserMsg.getValue(), SPUserMsg.PUserMsgSendReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserMsg msg = body.userMsg;
                Long to = msg != null && msg.userinfo != null ? msg.userinfo.uid : null;
                State.Account sender = state.accounts.get(session.uid);
                if (sender == null) {
                    return State.fail(ErrCode.NotPrivilege);
                }
                if (to == null || !state.accounts.containsKey(to)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                List<UserMsg> msgs = state.conversation(session.uid, to);
                long revision = msgs.size() + 1;
                long now = System.currentTimeMillis() / 1000;
                UserMsg stored = new UserMsg.Builder(msg).revision(revision).storetime(now)
                        .timestamp(msg.timestamp != null ? msg.timestamp : now)
                        .userinfo(UserInfo.newBuilder().uid(sender.uid).nick(sender.info.nick).build()).build();
                msgs.add(stored);
                state.pushMsg(to, MsgPush.newBuilder().pushtype(MsgPushType.PPushUserMsgUpdate).uid(sender.uid)
                        .peeruid(sender.uid).revision(revision).build(), ProtoBody.newBuilder()
                        .userMsg(new UserMsg.Builder(stored).msgtype(UserMsg.UserMsgType.UserMsgContactRecv).build()));
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).uid(to).revision(revision).build())
                        .userMsg(stored).build();
            }
        });

        server.on(PType.PGroupMsg.getValue(), SPGroupMsg.PGroupMsgListReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                List<GroupMsgList> lists = new ArrayList<GroupMsgList>();
                for (GroupMsgReq r : body.groupMsgListReq.groups) {
                    State.Group group = state.groups.get(r.gid);
                    if (group == null) {
                        lists.add(GroupMsgList.newBuilder().gid(r.gid).revision(0L).errcode(ErrCode.GroupNotExist).build());
                    } else {
                        lists.add(GroupMsgList.newBuilder().gid(r.gid).revision((long) group.msgs.size())
                                .msgs(State.after(group.msgs, r.revision != null ? r.revision - 1 : 0, r.fetchs != null ? r.fetchs : PAGE)).build());
                    }
                }
                return ProtoBody.newBuilder().result(State.ok()).groupMsgListRes(GroupMsgListRes.newBuilder().msglists(lists).build()).build();
            }
        });

        server.on(PType.PGroupMsg.getValue(), SPGroupMsg.PGroupMsgSendReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                GroupMsgSendReq req = body.groupMsgSendReq;
                State.Group group = req == null ? null : state.groups.get(req.gid);
                if (group == null) {
                    return State.fail(ErrCode.GroupNotExist);
                }
                if (!group.members.contains(session.uid)) {
                    return State.fail(ErrCode.GroupNotMember);
                }
                if (req.msg.msgtype == GroupMsgType.GroupShowTopMessage) {
                    long have = ShowRequests.coins(state.coins, session.uid);
                    if (have < STICK_COINS) {
                        return State.fail(ErrCode.UserNotEnoughGoldCoin);
                    }
                    state.coins.put(session.uid, have - STICK_COINS);
                }
                State.Account sender = state.accounts.get(session.uid);
                long revision = group.msgs.size() + 1;
                long now = System.currentTimeMillis() / 1000;
                GroupMsg stored = new GroupMsg.Builder(req.msg).revision(revision).storetime(now)
                        .timestamp(req.msg.timestamp != null ? req.msg.timestamp : now)
                        .groupmember(GroupMember.newBuilder().user(UserInfo.newBuilder().uid(sender.uid).nick(sender.info.nick).build()).build())
                        .build();
                group.msgs.add(stored);
                for (long member : group.members) {
                    if (member != session.uid) {
                        state.pushMsg(member, MsgPush.newBuilder().pushtype(MsgPushType.PPushGroupMsgUpdate).gid(req.gid)
                                .revision(revision).build(), ProtoBody.newBuilder().groupMsg(stored));
                    }
                }
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(req.gid).revision(revision).build())
                        .groupMsg(stored).build();
            }
        });
    }

    /** The messages as the user gets them: the user's own as sent, another user's sent one as received. */
    static List<UserMsg> seenBy(List<UserMsg> msgs, long uid) {
        List<UserMsg> seen = new ArrayList<UserMsg>();
        for (UserMsg m : msgs) {
            seen.add(m.msgtype == UserMsg.UserMsgType.UserMsgContactSend && m.userinfo.uid != uid
                    ? new UserMsg.Builder(m).msgtype(UserMsg.UserMsgType.UserMsgContactRecv).build() : m);
        }
        return seen;
    }

    static UptokenRes uptokens(State state, List<String> buckets) {
        List<Uptoken> tokens = new ArrayList<Uptoken>();
        for (String bucket : buckets) {
            tokens.add(Uptoken.newBuilder().bucket(bucket).token(state.uploadToken(bucket)).build());
        }
        return UptokenRes.newBuilder().tokens(tokens).build();
    }
}
