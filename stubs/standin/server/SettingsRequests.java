// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protocol.AppActConfigRes;
import protocol.AppState;
import protocol.AppStateCheckRes;
import protocol.ErrCode;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPConfig;
import protocol.SPUser;
import protocol.SPUserMsg;
import protocol.SPWeb;
import protocol.UserMsgRejectList;
import protocol.UserMsgRejectListGetRes;
import protocol.UserMsgRejectListSetReq;
import protocol.UserMsgRejectListSetRes;

/**
 * Settings and sharing of the stand-in server: each user's message reject list, the app rating
 * (once per user), show shares (counted per user), a scanned QR code's target (a show at
 * qr.example/s/gid, a user at qr.example/u/uid), and the entries with news (1: the square's
 * activity, 2: the product shop), unread for a user until they have been sent to that user once;
 * and the app update published on the HTTP side.
 */
class SettingsRequests {

    /**
     * The app version each stand-in has published (app/update.json: version, description, url of
     * the apk among the stand-in's files), none until one is published.
     */
    static final Map<StandInServer, Map<String, Object>> UPDATES =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<StandInServer, Map<String, Object>>());

    private static final Pattern QR = Pattern.compile("^(?:https?://)?(?:[a-z0-9.-]+\\.)?qr\\.example/([su])/(\\d+)");

    static void register(StandInServer server) {
        final State state = server.state;
        final Map<Long, UserMsgRejectList> rejects = new HashMap<Long, UserMsgRejectList>();
        final Set<Long> rated = new HashSet<Long>();
        final Map<Long, Integer> shares = new HashMap<Long, Integer>();
        // the entries the stand-in starts with
        final String[] entries = {null, "Activity", "Shop"};
        final Set<String> sent = new HashSet<String>();
        final String activityUrl = "http://127.0.0.1:" + server.httpPort() + "/act/1.html";

        server.on(PType.PUserMsg.getValue(), SPUserMsg.PUserMsgRejectListGetReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                return ProtoBody.newBuilder().result(State.ok())
                        .userMsgRejectListGetRes(UserMsgRejectListGetRes.newBuilder().rejectlist(rejects(rejects, session.uid)).build()).build();
            }
        });

        server.on(PType.PUserMsg.getValue(), SPUserMsg.PUserMsgRejectListSetReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                UserMsgRejectListSetReq req = body.userMsgRejectListSetReq;
                if (req == null || req.rejectlist == null) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                // fields left out keep their earlier value
                rejects.put(session.uid, UserRequests.merge(rejects(rejects, session.uid), req.rejectlist));
                return ProtoBody.newBuilder().result(State.ok())
                        .userMsgRejectListSetRes(UserMsgRejectListSetRes.newBuilder().build()).build();
            }
        });

        server.on(PType.PUser.getValue(), SPUser.PUserAppRateReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                if (!rated.add(session.uid)) {
                    return State.fail(ErrCode.OperateRepeat);
                }
                WalletRequests.appRated(state, session.uid);
                return ProtoBody.newBuilder().result(State.ok()).build();
            }
        });

        server.on(PType.PUser.getValue(), SPUser.PUserShowShareReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                Integer n = shares.get(session.uid);
                shares.put(session.uid, n == null ? 1 : n + 1);
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).uid(session.uid).build()).build();
            }
        });

        server.on(PType.PWeb.getValue(), SPWeb.PWebQRCodeScanReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                String url = body.webQRCodeScanReq == null ? null : body.webQRCodeScanReq.url;
                Matcher m = url == null ? null : QR.matcher(url.toLowerCase(java.util.Locale.US));
                if (m == null || !m.find()) {
                    return State.fail(ErrCode.ParamInvalid);
                }
                long id = Long.parseLong(m.group(2));
                if (m.group(1).equals("s")) {
                    if (!state.groups.containsKey(id)) {
                        return State.fail(ErrCode.GroupNotExist);
                    }
                    return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).gid(id).build()).build();
                }
                if (!state.accounts.containsKey(id)) {
                    return State.fail(ErrCode.UserNotExist);
                }
                return ProtoBody.newBuilder().result(new Result.Builder(State.ok()).uid(id).build()).build();
            }
        });

        server.on(PType.PConfig.getValue(), SPConfig.PAppActConfigReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                int unread = sent.add("act:" + session.uid) ? 1 : 0;
                return ProtoBody.newBuilder().result(State.ok()).appActConfigRes(AppActConfigRes.newBuilder()
                        .version(1L).text(entries[1]).icon("").url(activityUrl).unread(unread).build()).build();
            }
        });

        server.on(PType.PConfig.getValue(), SPConfig.PAppStateCheckReq.getValue(), new StandInServer.Handler() {
            @Override
            public ProtoBody handle(StandInServer.Session session, ProtoBody body) {
                List<AppState> states = new ArrayList<AppState>();
                for (int type = 1; type < entries.length; type++) {
                    int unread = sent.add("state:" + type + ":" + session.uid) ? 1 : 0;
                    states.add(AppState.newBuilder().type(type).version(1L).text(entries[type]).unread(unread).build());
                }
                return ProtoBody.newBuilder().result(State.ok())
                        .appStateCheckRes(AppStateCheckRes.newBuilder().states(states).build()).build();
            }
        });
    }

    /** The user's reject list; nothing is rejected until the user sets it. */
    private static UserMsgRejectList rejects(Map<Long, UserMsgRejectList> rejects, long uid) {
        UserMsgRejectList list = rejects.get(uid);
        return list != null ? list : UserMsgRejectList.newBuilder().all(false).newfan(false).newgift(false).build();
    }
}
