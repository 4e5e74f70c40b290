package standin.server;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Test access to the stand-in's state: an account to log in with, and the requests it answers. */
public class StandInAccess {

    public static void addAccount(StandInServer server, String phone, String password) {
        synchronized (server.state) {
            server.state.addAccount(phone, password, null);
        }
    }

    /** Each listed request (type, subType) that reaches the stand-in from now on goes into the set as "type/subType"; one it has no answer for stays unanswered. */
    public static Set<String> record(StandInServer server, int[][] requests) {
        final Set<String> seen = ConcurrentHashMap.newKeySet();
        for (final int[] r : requests) {
            final StandInServer.Handler answer = server.handler(r[0], r[1]);
            server.on(r[0], r[1], new StandInServer.Handler() {
                @Override
                public protocol.ProtoBody handle(StandInServer.Session session, protocol.ProtoBody request) {
                    seen.add(r[0] + "/" + r[1]);
                    return answer != null ? answer.handle(session, request) : null;
                }
            });
        }
        return seen;
    }
}
