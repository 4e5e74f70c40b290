package standin.server;

/** The tests' view of the stand-in's login side: an account's password and phone, and whom a user follows. */
public class StandInLogins {

    public static String password(StandInServer server, long uid) {
        synchronized (server.state) {
            return server.state.accounts.get(uid).password;
        }
    }

    public static String phone(StandInServer server, long uid) {
        synchronized (server.state) {
            return server.state.accounts.get(uid).phone;
        }
    }

    /** The uid of the account with this phone, or 0. */
    public static long uidOf(StandInServer server, String phone) {
        synchronized (server.state) {
            State.Account account = server.state.byPhone(phone);
            return account != null ? account.uid : 0;
        }
    }

    public static boolean follows(StandInServer server, long uid, long other) {
        synchronized (server.state) {
            java.util.Set<Long> follows = server.state.contacts.get(uid);
            return follows != null && follows.contains(other);
        }
    }

    /** Marks the account as having logged in before (so its next login is not its first). */
    public static void loggedInBefore(StandInServer server, long uid) {
        synchronized (server.state) {
            State.Account account = server.state.accounts.get(uid);
            account.info = new protocol.UserInfo.Builder(account.info).loginTime(System.currentTimeMillis() / 1000 - 86400).build();
        }
    }

    /** The SMS code last sent to the phone. */
    public static String smsCode(StandInServer server, String phone) {
        synchronized (server.state) {
            return LoginRequests.SMS_CODES.get(server).get(phone);
        }
    }

    /** The account's portrait address and nick, as "logo|nick". */
    public static String logoAndNick(StandInServer server, long uid) {
        synchronized (server.state) {
            protocol.UserInfo info = server.state.accounts.get(uid).info;
            return info.logourl + "|" + info.nick;
        }
    }
}
