package standin.server;

/** The tests' view of the stand-in's wallets: an account's coins. */
public class StandInWallet {

    public static long coins(StandInServer server, long uid) {
        synchronized (server.state) {
            return ShowRequests.coins(server.state.coins, uid);
        }
    }

    public static void setMoney(StandInServer server, long uid, int money) {
        synchronized (server.state) {
            WalletRequests.wallet(server.state, uid).money = money;
        }
    }

    /** Makes the account a host ("baby"), whose withdraw page shows the hosts' help link. */
    public static void setBaby(StandInServer server, long uid) {
        synchronized (server.state) {
            WalletRequests.wallet(server.state, uid).baby = true;
        }
    }

    public static int money(StandInServer server, long uid) {
        synchronized (server.state) {
            return WalletRequests.wallet(server.state, uid).money;
        }
    }

    /** The delivery address saved for the account, or null. */
    public static String address(StandInServer server, long uid) {
        synchronized (server.state) {
            protocol.ExpressAddr a = WalletRequests.wallet(server.state, uid).address;
            return a == null ? null : a.address;
        }
    }

    public static int products(StandInServer server, long uid) {
        synchronized (server.state) {
            return WalletRequests.wallet(server.state, uid).products.size();
        }
    }

    /** The bank name (bank and branch) saved for the account, or null. */
    public static String bankName(StandInServer server, long uid) {
        synchronized (server.state) {
            protocol.UserBankInfo b = WalletRequests.wallet(server.state, uid).bankInfo;
            return b == null ? null : b.bankName;
        }
    }

    /** The phone number of the bank info saved for the account, or null. */
    public static String bankMobile(StandInServer server, long uid) {
        synchronized (server.state) {
            protocol.UserBankInfo b = WalletRequests.wallet(server.state, uid).bankInfo;
            return b == null ? null : b.mobile;
        }
    }

    public static void addReferee(StandInServer server, long uid, long referee) {
        synchronized (server.state) {
            WalletRequests.wallet(server.state, uid).referees.add(referee);
        }
    }

    /** The user's newbie tasks done and their awards taken, as the newbie check before a show is created wants. */
    public static void newbieDone(StandInServer server, long uid) {
        synchronized (server.state) {
            for (WalletRequests.Task t : WalletRequests.wallet(server.state, uid).tasks) {
                if (t.cat == protocol.UserTaskState.TaskCategory.Newbie) {
                    t.progress = t.count;
                    t.fetched = true;
                }
            }
        }
    }

    /** The pay methods of the account's coin orders, in order, each with "+" when its coins were added. */
    public static java.util.List<String> orders(StandInServer server, long uid) {
        synchronized (server.state) {
            java.util.List<String> out = new java.util.ArrayList<String>();
            for (WalletRequests.Order o : new java.util.TreeMap<Long, WalletRequests.Order>(server.state.orders).values()) {
                if (o.uid == uid) {
                    out.add(o.payMethod + (o.credited ? "+" : ""));
                }
            }
            return out;
        }
    }
}
