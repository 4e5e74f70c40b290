package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import protocol.AccountBindReq;
import protocol.ContactAddReq;
import protocol.ErrCode;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPLogin;
import protocol.SPUser;
import protocol.UserInfo;
import protocol.UserInfoFlags;
import protocol.UserSearchReq;
import protocol.UserSearchRes;
import protocol.UserSortBy;

/**
 * Stand-in server's requests of the login screens that CoreRequests leaves out: the SMS code sent
 * with each phone token (an activation or binding must bring it back), binding a phone to the
 * signed-in account, the users suggested after the first login, and following them.
 */
class LoginRequests {

    /** The 6-digit code last texted to each phone (the tests read it as the phone would). */
    static final java.util.Map<StandInServer, java.util.Map<String, String>> SMS_CODES =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<StandInServer, java.util.Map<String, String>>());

    static void register(StandInServer server) {
        final State state = server.state;
        final java.util.Map<String, String> codes = new java.util.HashMap<String, String>();
        SMS_CODES.put(server, codes);

        final StandInServer.Handler token = server.handler(PType.PLogin.getValue(), SPLogin.PUserTokenReq.getValue());
        server.on(PType.PLogin.getValue(), SPLogin.PUserTokenReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ProtoBody answer = token.handle(session, body);
                if (answer.userTokenRes != null && body.userTokenReq.mobilephone != null) {
                    codes.put(body.userTokenReq.mobilephone, String.format("%06d", new java.util.Random().nextInt(1000000)));
                }
                return answer;
            }
        });

        final StandInServer.Handler activate = server.handler(PType.PLogin.getValue(), SPLogin.PUserActivateReq.getValue());
        server.on(PType.PLogin.getValue(), SPLogin.PUserActivateReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                String phone = phoneOf(state, body.userActivateReq != null ? body.userActivateReq.token : null);
                if (phone != null && !String.valueOf(codes.get(phone)).equals(body.userActivateReq.identifyingCode)) {
                    return State.fail(ErrCode.LoginFailedIdentifyCode);
                }
                return activate.handle(session, body);
            }
        });

        server.on(PType.PLogin.getValue(), SPLogin.PAccountBindReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                AccountBindReq req = body.accountBindReq;
                State.Account account = state.accounts.get(session.uid);
                if (account == null) {
                    return State.fail(ErrCode.NotPrivilege);
                }
                String phone = phoneOf(state, req != null ? req.token : null);
                if (phone == null) {
                    return State.fail(ErrCode.TokenInvalid);
                }
                if (!String.valueOf(codes.get(phone)).equals(req.identifyingCode)) {
                    return State.fail(ErrCode.LoginFailedIdentifyCode);
                }
                State.Account owner = state.byPhone(phone);
                if (owner != null && owner != account) {
                    return State.fail(ErrCode.MobilePhoneBoundWithOtherUser);
                }
                state.smsTokens.remove(phone);
                account.phone = phone;
                account.password = req.password;
                int flags = account.info.flags != null ? account.info.flags : 0;
                account.info = new UserInfo.Builder(account.info).mobilephone(phone)
                        .flags(flags | UserInfoFlags.UserInfoFlags_MobilePhone.getValue()).build();
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });

        server.on(PType.PUser.getValue(), SPUser.PUserSearchReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserSearchReq req = body.userSearchReq;
                boolean showing = Boolean.TRUE.equals(req.showing);
                boolean nearby = req.sortby == UserSortBy.UserSortByDistance;
                List<UserInfo> found = new ArrayList<UserInfo>();
                for (State.Account a : state.accounts.values()) {
                    if (a.uid == session.uid) {
                        continue;
                    }
                    if (req.keyword != null && !req.keyword.isEmpty()
                            && !a.info.nick.contains(req.keyword) && !req.keyword.equals(String.valueOf(a.uid))) {
                        continue;
                    }
                    // the users showing now are the ones online
                    if (showing && !state.online.containsKey(a.uid)) {
                        continue;
                    }
                    if (req.sex != null && a.info.sex != null && req.sex != a.info.sex) {
                        continue;
                    }
                    // no one here has a position: every distance is 0
                    found.add(nearby ? new UserInfo.Builder(a.info).searchResultF(0.0).build() : a.info);
                }
                int index = req.index != null ? req.index : 0;
                List<UserInfo> page = State.after(found, index, req.fetchs != null ? req.fetchs : 0);
                return ProtoBody.newBuilder().result(State.ok()).userSearchRes(UserSearchRes.newBuilder()
                        .keyword(req.keyword).totalresults(found.size()).index(index).users(page).sex(req.sex)
                        .sortby(req.sortby).location(req.location).online(req.online).showing(req.showing)
                        .fetchs(req.fetchs).build()).build();
            }
        });

        server.on(PType.PUser.getValue(), SPUser.PContactAddReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                ContactAddReq req = body.contactAddReq;
                if (req == null || req.uid == null || !state.accounts.containsKey(req.uid)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                Set<Long> follows = state.contacts.get(session.uid);
                if (follows == null) {
                    follows = new LinkedHashSet<Long>();
                    state.contacts.put(session.uid, follows);
                }
                follows.add(req.uid);
                return ProtoBody.newBuilder().result(new protocol.Result.Builder(State.ok()).uid(req.uid).build()).build();
            }
        });
    }

    /** The phone a token was sent for, or null. */
    private static String phoneOf(State state, String token) {
        for (java.util.Map.Entry<String, String> e : state.smsTokens.entrySet()) {
            if (e.getValue().equals(token)) {
                return e.getKey();
            }
        }
        return null;
    }
}
