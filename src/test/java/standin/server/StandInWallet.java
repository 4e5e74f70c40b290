package standin.server;

/** The tests' view of the stand-in's wallets: an account's coins. */
public class StandInWallet {

    public static long coins(StandInServer server, long uid) {
        synchronized (server.state) {
            return ShowRequests.coins(server.state.coins, uid);
        }
    }
}
