package standin.server;

/**
 * The tests' view of the stand-in's accounts: one that signed up and signed in before (so it has a
 * cookie), and whether a user has a session now.
 */
public class StandInAccounts {

    public static long addSignedIn(StandInServer server, String phone, String password) {
        synchronized (server.state) {
            State.Account account = server.state.addAccount(phone, password, null);
            account.cookie = State.newSecret();
            return account.uid;
        }
    }

    public static String cookie(StandInServer server, long uid) {
        synchronized (server.state) {
            return server.state.accounts.get(uid).cookie;
        }
    }

    public static boolean online(StandInServer server, long uid) {
        synchronized (server.state) {
            return server.state.online.containsKey(uid);
        }
    }
}
