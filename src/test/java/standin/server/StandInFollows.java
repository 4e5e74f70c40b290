package standin.server;

import java.util.LinkedHashSet;
import java.util.Set;

/** The tests' view of who follows whom in the stand-in. */
public class StandInFollows {

    public static boolean follows(StandInServer server, long uid, long peer) {
        synchronized (server.state) {
            Set<Long> follows = server.state.contacts.get(uid);
            return follows != null && follows.contains(peer);
        }
    }

    public static void follow(StandInServer server, long uid, long peer) {
        synchronized (server.state) {
            Set<Long> follows = server.state.contacts.get(uid);
            // A uid with no set yet gets a new insertion-ordered one, so a first follow creates
            // the list; adding a peer already in it changes nothing.
            if (follows == null) {
                follows = new LinkedHashSet<Long>();
                server.state.contacts.put(uid, follows);
            }
            follows.add(peer);
        }
    }
}
