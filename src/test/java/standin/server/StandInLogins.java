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

    /** Closes the user's connection, as a broken network does. */
    public static void dropConnection(StandInServer server, long uid) {
        synchronized (server.state) {
            server.state.online.get(uid).close();
        }
    }

    /** The user's current connection (to tell a new one from the old). */
    public static Object session(StandInServer server, long uid) {
        synchronized (server.state) {
            return server.state.online.get(uid);
        }
    }

    /**
     * Another device signs in to the account with its cookie (a UserLoginReq over its own
     * connection); returns that connection, which the caller closes.
     */
    public static java.net.Socket loginElsewhere(StandInServer server, long uid) throws java.io.IOException {
        String cookie;
        synchronized (server.state) {
            cookie = server.state.accounts.get(uid).cookie;
        }
        byte[] body = protocol.ProtoBody.newBuilder().userLoginReq(protocol.UserLoginReq.newBuilder()
                .accountType(protocol.AccountType.AccountType_Cookie).uid(uid).cookie(cookie).macid("another-device").build())
                .build().toByteArray();
        java.net.Socket socket = new java.net.Socket("127.0.0.1", server.port());
        java.io.DataOutputStream out = new java.io.DataOutputStream(socket.getOutputStream());
        out.writeInt(7 + body.length);
        out.writeByte(protocol.PType.PLogin.getValue());
        out.writeByte(protocol.SPLogin.PUserLoginReq.getValue());
        out.writeByte(0);
        out.writeInt(1);
        out.write(body);
        out.flush();
        // the answer's header: the login has been taken
        new java.io.DataInputStream(socket.getInputStream()).readInt();
        return socket;
    }
}
