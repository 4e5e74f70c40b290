// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import protocol.ErrCode;
import protocol.ForceLogoutPush;
import protocol.GroupIncrement;
import protocol.GroupInfo;
import protocol.GroupMsg;
import protocol.MsgPush;
import protocol.ProtoBody;
import protocol.Result;
import protocol.UserInfo;
import protocol.UserMsg;

/**
 * Stand-in server's memory: accounts and their sessions, groups with members and messages, user
 * conversations, upload tokens and uploaded files. Callers hold the lock of this object.
 */
class State {

    static class Account {
        long uid;
        String phone;
        String password;
        String cookie;
        String macid;
        UserInfo info;
    }

    static class Group {
        GroupInfo info;
        final Set<Long> members = new LinkedHashSet<Long>();
        final List<GroupMsg> msgs = new ArrayList<GroupMsg>();
    }

    /** Accounts start above the app's official senders (10000 system, 10001 gifts, 10002 fans, 10003 visitors, 10005 dynamics). */
    private long nextUid = 10006;
    final Map<Long, Account> accounts = new HashMap<Long, Account>();
    final Map<String, String> smsTokens = new HashMap<String, String>();
    final Map<Long, StandInServer.Session> online = new HashMap<Long, StandInServer.Session>();
    final Map<Long, Integer> pushSerials = new HashMap<Long, Integer>();
    final Map<Long, Group> groups = new HashMap<Long, Group>();
    /** Each user's group list changes; the revision of one is its position + 1. */
    final Map<Long, List<GroupIncrement>> groupListLog = new HashMap<Long, List<GroupIncrement>>();
    /** Conversations by "smallerUid:largerUid"; a message's revision is its position + 1. */
    final Map<String, List<UserMsg>> conversations = new HashMap<String, List<UserMsg>>();
    final Map<String, String> uploadTokens = new HashMap<String, String>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    /** Each account's coins (ShowRequests.coins reads them with the starting amount). */
    final Map<Long, Long> coins = new HashMap<Long, Long>();
    /** Money, bank info, products and tasks of each account (WalletRequests), and its coin orders. */
    final Map<Long, WalletRequests.Wallet> wallets = new HashMap<Long, WalletRequests.Wallet>();
    final Map<Long, WalletRequests.Order> orders = new HashMap<Long, WalletRequests.Order>();
    /** The trade config (HttpStandIn serves it as configDataReq). */
    final WalletRequests.TradeConfig tradeConfig = new WalletRequests.TradeConfig();
    /** The users each user follows. */
    final Map<Long, Set<Long>> contacts = new HashMap<Long, Set<Long>>();
    /** Users' charm levels (none until set). */
    final Map<Long, Integer> charmLevels = new HashMap<Long, Integer>();
    int giftListVersion = 1;
    /** Each user's broadcasts sent (to the fans, to the hall), and every broadcast as "uid:kind:message". */
    final Map<Long, int[]> broadcastTimes = new HashMap<Long, int[]>();
    final List<String> broadcasts = new ArrayList<String>();
    /** The likes each show owner got (ShowRequests). */
    final Map<Long, Integer> showLikes = new HashMap<Long, Integer>();
    /** Each show's seats (ShowRequests). */
    final Map<Long, List<protocol.GroupMemberRolerItem>> showSeats = new HashMap<Long, List<protocol.GroupMemberRolerItem>>();
    long dispatchSid = 0;
    /** The address the splash screen opens when tapped, in app/config.json (none when null). */
    String splashJump;

    static Result ok() {
        return Result.newBuilder().success(true).code(ErrCode.Success).build();
    }

    static ProtoBody fail(ErrCode code) {
        return ProtoBody.newBuilder().result(Result.newBuilder().success(false).code(code).build()).build();
    }

    Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone != null && a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    Account byCookie(String cookie) {
        for (Account a : accounts.values()) {
            if (cookie.equals(a.cookie)) {
                return a;
            }
        }
        return null;
    }

    Account addAccount(String phone, String password, UserInfo given) {
        Account a = new Account();
        a.uid = nextUid++;
        a.phone = phone;
        a.password = password;
        UserInfo.Builder info = given != null ? new UserInfo.Builder(given) : UserInfo.newBuilder();
        if (info.nick == null) {
            info.nick("user" + a.uid);
        }
        a.info = info.uid(a.uid).mobilephone(phone).createtime(System.currentTimeMillis() / 1000).loginTime(0L).build();
        accounts.put(a.uid, a);
        return a;
    }

    static String newSecret() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Pushes to users who were offline, delivered after their next login: subType and body. */
    final Map<Long, List<Object[]>> queuedPushes = new HashMap<Long, List<Object[]>>();

    /** Sends a push (type 7) with the user's next push serial, or keeps it until the user logs in. */
    void push(long uid, int subType, ProtoBody body) {
        StandInServer.Session session = online.get(uid);
        if (session == null) {
            List<Object[]> queued = queuedPushes.get(uid);
            if (queued == null) {
                queued = new ArrayList<Object[]>();
                queuedPushes.put(uid, queued);
            }
            queued.add(new Object[] {subType, body});
            return;
        }
        Integer serial = pushSerials.get(uid);
        serial = serial == null ? 1 : serial + 1;
        pushSerials.put(uid, serial);
        session.send(7, subType, serial, body);
    }

    void pushMsg(long to, MsgPush msgPush, ProtoBody.Builder payload) {
        push(to, 0, payload.msgPush(msgPush).build());
    }

    /** Takes the session as the user's only one; another device's session gets a force-logout push. */
    void loggedIn(Account account, StandInServer.Session session, String macid) {
        StandInServer.Session old = online.get(account.uid);
        if (old != null && old != session) {
            if (old.macid != null && !old.macid.equals(macid)) {
                push(account.uid, 1, ProtoBody.newBuilder().forceLogoutPush(ForceLogoutPush.newBuilder()
                        .blackmac(old.macid).reason("logged in on another device").build()).build());
            }
            old.uid = 0;
        }
        session.uid = account.uid;
        session.macid = macid;
        account.macid = macid;
        online.put(account.uid, session);
    }

    /** Sends the pushes kept for the session's user while offline (after its login reply). */
    void deliverQueued(StandInServer.Session session) {
        List<Object[]> queued = session.uid != 0 && online.get(session.uid) == session ? queuedPushes.remove(session.uid) : null;
        if (queued != null) {
            for (Object[] p : queued) {
                push(session.uid, (Integer) p[0], (ProtoBody) p[1]);
            }
        }
    }

    void sessionClosed(StandInServer.Session session) {
        if (session.uid != 0 && online.get(session.uid) == session) {
            online.remove(session.uid);
        }
    }

    synchronized void closeAll() {
        for (StandInServer.Session s : online.values()) {
            s.close();
        }
    }

    List<UserMsg> conversation(long a, long b) {
        String key = Math.min(a, b) + ":" + Math.max(a, b);
        List<UserMsg> msgs = conversations.get(key);
        if (msgs == null) {
            msgs = new ArrayList<UserMsg>();
            conversations.put(key, msgs);
        }
        return msgs;
    }

    /** The peers the user has conversations with. */
    List<Long> peers(long uid) {
        List<Long> peers = new ArrayList<Long>();
        for (String key : conversations.keySet()) {
            String[] pair = key.split(":");
            long a = Long.parseLong(pair[0]);
            long b = Long.parseLong(pair[1]);
            if (a == uid || b == uid) {
                peers.add(a == uid ? b : a);
            }
        }
        return peers;
    }

    List<GroupIncrement> groupLog(long uid) {
        List<GroupIncrement> log = groupListLog.get(uid);
        if (log == null) {
            log = new ArrayList<GroupIncrement>();
            groupListLog.put(uid, log);
        }
        return log;
    }

    /** The groups a user is a member of. */
    List<GroupInfo> joinedGroups(long uid) {
        List<GroupInfo> joined = new ArrayList<GroupInfo>();
        for (Group g : groups.values()) {
            if (g.members.contains(uid)) {
                joined.add(g.info);
            }
        }
        return joined;
    }

    String uploadToken(String bucket) {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"" + bucket + "\",\"deadline\":" + deadline + "}";
        String token = "standin:" + newSecret() + ":" + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes());
        uploadTokens.put(token, bucket);
        return token;
    }

    static <T> List<T> after(List<T> all, long revision, int fetchs) {
        int from = (int) Math.max(0, Math.min(revision, all.size()));
        int to = fetchs > 0 ? Math.min(all.size(), from + fetchs) : all.size();
        return new ArrayList<T>(all.subList(from, to));
    }
}
