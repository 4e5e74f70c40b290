// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

/**
 * Stand-in for the app's server, for this machine only: it listens on loopback, speaks the
 * client's framing on a TCP port (NetClient: u32 length, u8 type, u8 subType, u8 flags, u32 seq,
 * ProtoBody) and serves the HTTP side (config.json, the server list, upload tokens, uploads and
 * downloads) on a second port. Everything it knows is kept in memory and computed from the
 * requests it gets.
 *
 * Start: Main [--port 18501] [--http-port 10080]
 */
public class Main {

    public static void main(String[] args) throws Exception {
        int port = 18501;
        int httpPort = 10080;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("--http-port")) {
                httpPort = Integer.parseInt(args[i + 1]);
            }
        }
        StandInServer server = StandInServer.start(port, httpPort);
        System.out.println("stand-in server on 127.0.0.1:" + server.port() + ", http on 127.0.0.1:" + server.httpPort());
    }
}
