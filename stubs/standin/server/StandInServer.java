// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import com.squareup.wire.Wire;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import protocol.ProtoBody;

/**
 * Stand-in for the app's server: the loopback TCP listener, one session per connection, and the
 * table of request handlers keyed by (type, subType). A reply has the request's type, subType + 1
 * and seq; pushes go out as type 7.
 */
public class StandInServer {

    /** Answers one request from the state; a null body sends no reply. */
    public interface Handler {
        ProtoBody handle(Session session, ProtoBody request);
    }

    private static final Wire wire = new Wire();

    final State state = new State();
    private final Map<Integer, Handler> handlers = new HashMap<Integer, Handler>();
    private final ServerSocket serverSocket;
    private final HttpStandIn http;

    private StandInServer(int port, int httpPort) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        http = new HttpStandIn(this, httpPort);
        CoreRequests.register(this);
        WalletRequests.register(this);
        GroupRequests.register(this);
        ChatRequests.register(this);
        LoginRequests.register(this);
        ShowRequests.register(this);
        UserRequests.register(this);
        DiscoveryRequests.register(this);
        FamilyRequests.register(this);
        RedPacketRequests.register(this);
        SoundListRequests.register(this);
        SettingsRequests.register(this);
    }

    public static StandInServer start(int port, int httpPort) throws IOException {
        final StandInServer server = new StandInServer(port, httpPort);
        Thread acceptor = new Thread("stand-in-accept") {
            @Override
            public void run() {
                server.acceptLoop();
            }
        };
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public int httpPort() {
        return http.port();
    }

    public void stop() throws IOException {
        serverSocket.close();
        http.stop();
        state.closeAll();
    }

    public void on(int type, int subType, Handler handler) {
        handlers.put((type << 8) | subType, handler);
    }

    /** The handler registered for (type, subType), or null; a later one can wrap it. */
    Handler handler(int type, int subType) {
        return handlers.get((type << 8) | subType);
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Session session = new Session(serverSocket.accept());
                Thread t = new Thread("stand-in-session") {
                    @Override
                    public void run() {
                        serve(session);
                    }
                };
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Session session) {
        try {
            while (true) {
                int length = session.in.readInt();
                if (length < 7 || length > (16 << 20)) {
                    throw new IOException("bad length " + length);
                }
                int type = session.in.readUnsignedByte();
                int subType = session.in.readUnsignedByte();
                session.in.readUnsignedByte();
                int seq = session.in.readInt();
                byte[] bytes = new byte[length - 7];
                session.in.readFully(bytes);
                ProtoBody request = wire.parseFrom(bytes, ProtoBody.class);
                Handler handler = handlers.get((type << 8) | subType);
                if (handler == null) {
                    System.out.println("stand-in: no handler for " + type + "/" + subType);
                    continue;
                }
                ProtoBody reply;
                try {
                    synchronized (state) {
                        reply = handler.handle(session, request);
                    }
                } catch (RuntimeException e) {
                    System.out.println("stand-in: request " + type + "/" + subType + " failed: " + e);
                    reply = State.fail(protocol.ErrCode.ParamInvalid);
                }
                if (reply != null) {
                    session.send(type, subType + 1, seq, reply);
                }
                synchronized (state) {
                    state.deliverQueued(session);
                }
                synchronized (state) {
                    state.deliverQueued(session);
                }
            }
        } catch (IOException e) {
            synchronized (state) {
                state.sessionClosed(session);
            }
            session.close();
        }
    }

    /** One client connection; uid is 0 until it logs in. */
    public static class Session {
        final Socket socket;
        final DataInputStream in;
        private final DataOutputStream out;
        long uid;
        String macid;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        public synchronized void send(int type, int subType, int seq, ProtoBody body) {
            try {
                byte[] bytes = body.toByteArray();
                out.writeInt(7 + bytes.length);
                out.writeByte(type);
                out.writeByte(subType);
                out.writeByte(0);
                out.writeInt(seq);
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
