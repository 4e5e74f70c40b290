/*
 * Owns the single server connection and routes what arrives on it. connect logs in on a fresh
 * socket and, on success, starts a reader thread and a heartbeat on the shared timer; setActive
 * must then make that client active, since the static send writes only to the active one. Replies
 * are matched to waiting requests by seq in the shared pending map and their callbacks run on the
 * main looper, while every packet also goes to ProtocolRequestBuilder.dispatch. Address changes go
 * through SharedPrefs and drop the current connection so the next login uses them.
 */
package com.duowan.more.module.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import protocol.ErrCode;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPLogin;
import protocol.UserHeartBeat;
import unnamed.EventBus;
import unnamed.NetChannel;
import unnamed.PingSettings;
import unnamed.ProtocolRequestBuilder;
import unnamed.Request;
import unnamed.Response;
import unnamed.SeqGenerator;
import unnamed.SharedPrefs;

/**
 * The connection to the server: one socket, opened by connect with the login packet, then read by
 * its own thread. A packet on the wire is a big-endian u32 length of what follows, u8 type,
 * u8 subType, u8 flags, u32 seq and the ProtoBody bytes. A reply echoes its request's seq; a push
 * (type 7) carries its push serial there.
 */
public class NetClient {

    /**
     * connect returns ERROR_NETWORK or ERROR_LOGIN for its own failures, and a reports
     * ERROR_NETWORK to onException.
     */
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_LOGIN = -2;
    public static final int ACTIVE_FAILED = -3;
    public static final int ACTIVE_SUCCESSFUL = -4;

    /** Settings beside SharedPrefs.KEY_SERVER_ADDRESS: the server's TCP port and its HTTP port. */
    public static final String KEY_SERVER_PORT = "__last_valid_server_port";
    public static final String DEFAULT_SERVER_PORT = "18501";
    public static final String KEY_HTTP_PORT = "__last_valid_server_http_port";
    public static final String DEFAULT_HTTP_PORT = "10080";

    /**
     * type, subType and flags take one byte each and seq four, so the length field counts these 7
     * bytes plus the body.
     */
    static final int HEADER_SIZE = 7;
    /**
     * Milliseconds; the read timeout holds only until login succeeds, and for the whole exchange
     * in a.
     */
    static final int CONNECT_TIMEOUT = 10000;
    static final int READ_TIMEOUT = 15000;
    static final long HEARTBEAT_INTERVAL = 30000;

    public enum Server {
        Server_Test,
        Server_Official
    }

    /**
     * Read once at class load from SharedPrefs; the address is unresolved, so no DNS lookup
     * happens here.
     */
    public static volatile InetSocketAddress serverAddress = configuredAddress();
    public static volatile String serverHost = serverAddress.getHostString();

    private static volatile NetClient active;
    /**
     * Keyed by seq and shared by every client; an entry leaves either when its reply arrives or
     * when its timeout fires, and remove decides which one wins.
     */
    private static final Map<Integer, Request> pending = new ConcurrentHashMap<Integer, Request>();
    /**
     * One daemon thread runs all request timeouts and heartbeats, so neither keeps the process
     * alive.
     */
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "net-timer");
            t.setDaemon(true);
            return t;
        }
    });

    private Socket socket;
    private DataOutputStream out;
    private ScheduledFuture<?> heartbeat;
    /**
     * volatile because close runs on other threads than the reader and senders that check it.
     */
    private volatile boolean closed;

    private static InetSocketAddress configuredAddress() {
        return InetSocketAddress.createUnresolved(SharedPrefs.getString(SharedPrefs.KEY_SERVER_ADDRESS, SharedPrefs.DEFAULT_SERVER_ADDRESS),
                Integer.parseInt(SharedPrefs.getString(KEY_SERVER_PORT, DEFAULT_SERVER_PORT)));
    }

    private static void useAddress(InetSocketAddress address) {
        // Copying into a new InetSocketAddress resolves the host that createUnresolved left
        // unresolved, on the calling thread.
        serverAddress = new InetSocketAddress(address.getHostString(), address.getPort());
        serverHost = address.getHostString();
    }

    /** Entries are "host" or "host:port"; null or empty keeps the configured address. */
    public static void setServerList(ArrayList<String> servers) {
        if (servers == null || servers.isEmpty()) {
            useAddress(configuredAddress());
            return;
        }
        // Only the first entry is used: "srv:9000" gives host srv and port 9000, while "srv" alone
        // takes the configured port.
        String[] hostPort = servers.get(0).split(":");
        useAddress(InetSocketAddress.createUnresolved(hostPort[0],
                hostPort.length > 1 ? Integer.parseInt(hostPort[1]) : configuredAddress().getPort()));
    }

    /** Stores the address as the setting and drops the connection, so the next login goes there. */
    public static void connectAddress(String host, String port) {
        SharedPrefs.putString(SharedPrefs.KEY_SERVER_ADDRESS, host);
        if (port != null) {
            SharedPrefs.putString(KEY_SERVER_PORT, port);
        }
        // Rebuilds serverAddress from the settings just written.
        setServerList(null);
        dropConnection();
    }

    /** Server_Official goes back to the default address and ports; Server_Test keeps the configured ones. */
    public static void connectServer(Server server) {
        // Only the official server resets the port settings, so a test server keeps whatever
        // address and ports were stored.
        if (server == Server.Server_Official) {
            SharedPrefs.putString(SharedPrefs.KEY_SERVER_ADDRESS, SharedPrefs.DEFAULT_SERVER_ADDRESS);
            SharedPrefs.putString(KEY_SERVER_PORT, DEFAULT_SERVER_PORT);
            SharedPrefs.putString(KEY_HTTP_PORT, DEFAULT_HTTP_PORT);
        }
        setServerList(null);
        dropConnection();
    }

    private static void dropConnection() {
        NetClient client = active;
        // The closed check keeps a client that is already closed from reporting E_NetBroken a
        // second time.
        if (client != null && !client.closed) {
            client.close();
            EventBus.sendEvent("E_NetBroken");
        }
    }

    public static String resolveHost(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (IOException e) {
            // On a failed lookup the name is returned unchanged, so callers always get a string to
            // use.
            return host;
        }
    }

    public static String lookupHost(String host) {
        return resolveHost(host);
    }

    /** The client that Request.send writes to; null while offline. */
    public static void setActive(NetClient client) {
        active = client;
    }

    /**
     * Connects, sends the login packet and waits for its reply, which also goes to the handlers.
     * Returns 0 when logged in (the connection is then kept and read), the server's ErrCode value
     * when it refused, ERROR_NETWORK or ERROR_LOGIN otherwise.
     */
    public long connect(InetSocketAddress address, Response login, String ip) {
        try {
            socket = new Socket();
            // When ip is given it replaces the host, but the port still comes from address.
            socket.connect(new InetSocketAddress(ip != null ? ip : address.getHostString(), address.getPort()), CONNECT_TIMEOUT);
            socket.setSoTimeout(READ_TIMEOUT);
            final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            // The login packet always gets a fresh seq, overwriting any it had.
            login.header.seq = SeqGenerator.next();
            write(login);
            // Bounded by READ_TIMEOUT, so a silent server ends in a SocketTimeoutException and
            // connect returns ERROR_NETWORK.
            Response ack = readPacket(in);
            // The ack reaches the handlers before its result is checked, so they see refusals as
            // well as successes.
            ProtocolRequestBuilder.dispatch(ack);
            Result result = ack.body.result;
            if (result == null || result.code == null) {
                close();
                return ERROR_LOGIN;
            }
            if (result.code != ErrCode.Success) {
                close();
                return result.code.getValue();
            }
            // After login, reads wait with no timeout; the reader thread blocks until a packet
            // arrives or the socket closes.
            socket.setSoTimeout(0);
            new Thread("net-reader") {
                @Override
                public void run() {
                    readLoop(in);
                }
            }.start();
            // Each heartbeat goes through Request.send, so it leaves only while this client is the
            // active one.
            heartbeat = timer.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    Request.create(PType.PLogin, SPLogin.PUserHeartBeatReq,
                            ProtocolRequestBuilder.builder().userHeartBeat(new UserHeartBeat.Builder().build()).build()).send();
                }
            }, PingSettings.interval, PingSettings.interval, TimeUnit.MILLISECONDS);
            return 0;
        } catch (IOException e) {
            Log.w("NetClient", "login connection failed: " + e);
            close();
            return ERROR_NETWORK;
        }
    }

    private void readLoop(DataInputStream in) {
        try {
            // Loops until readPacket throws, which happens when the socket is closed or the stream
            // fails.
            while (true) {
                arrived(readPacket(in));
            }
        } catch (IOException e) {
            // close sets closed before shutting the socket, so a deliberate close ends the loop
            // quietly and only an unexpected failure reports E_NetBroken.
            if (!closed) {
                close();
                EventBus.sendEvent("E_NetBroken");
            }
        }
    }

    private static void arrived(final Response packet) {
        // Pushes are never matched against pending, since their seq field holds a push serial, not
        // a request seq.
        if (packet.header.getType() != PType.PPush.getValue()) {
            final Request request = pending.remove(packet.header.seq);
            if (request != null) {
                // The callback runs on the main thread, not the reader thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        request.callback.onRespond(packet);
                    }
                });
            }
        }
        // Every packet, reply or push, is also dispatched, whether or not a request was waiting
        // for it.
        ProtocolRequestBuilder.dispatch(packet);
    }

    public void close() {
        closed = true;
        if (heartbeat != null) {
            // cancel(false) lets a heartbeat that is already running finish.
            heartbeat.cancel(false);
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Sends on the active connection; a request with a callback waits for its reply or its timeout. */
    public static void send(final Request request) {
        final Response packet = request.packet;
        // A seq of 0 means unassigned; a preset seq is kept.
        if (packet.header.seq == 0) {
            packet.header.seq = SeqGenerator.next();
        }
        final int seq = packet.header.seq;
        if (request.callback != null) {
            // Registered before the write, so a fast reply cannot arrive before its entry exists.
            pending.put(seq, request);
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    // The two-argument remove fails if the reply already took the entry, so a
                    // request gets onRespond or onTimeOut, not both.
                    if (pending.remove(seq, request)) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                request.callback.onTimeOut(packet);
                            }
                        });
                    }
                }
            }, request.timeout, TimeUnit.MILLISECONDS);
        }
        NetClient client = active;
        // With no open active connection the packet is dropped silently; a request with a callback
        // still gets its timeout.
        if (client != null && client.out != null && !client.closed) {
            try {
                client.write(packet);
            } catch (IOException e) {
                Log.w("NetClient", "send failed: " + e);
            }
        }
    }

    private void write(Response packet) throws IOException {
        // Locking on the client keeps the heartbeat thread and callers of send from interleaving
        // the bytes of two packets.
        synchronized (this) {
            writePacket(out, packet);
        }
    }

    /**
     * One exchange before login (activation, SMS token) on a connection of its own: the reply
     * goes to the callback and to the handlers, on the calling thread.
     */
    public static void a(NetChannel.DataCallback callback, Response packet) {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(serverAddress.getHostString(), serverAddress.getPort()), CONNECT_TIMEOUT);
            s.setSoTimeout(READ_TIMEOUT);
            // Each call gets a fresh seq, since the reply is read straight back on this socket
            // rather than matched through pending.
            packet.header.seq = SeqGenerator.next();
            writePacket(new DataOutputStream(new BufferedOutputStream(s.getOutputStream())), packet);
            Response reply = readPacket(new DataInputStream(new BufferedInputStream(s.getInputStream())));
            // The callback gets the reply before the handlers, both on the calling thread; the
            // finally block closes the socket in every case.
            callback.onData(null, reply);
            ProtocolRequestBuilder.dispatch(reply);
        } catch (IOException e) {
            callback.onException(null, ERROR_NETWORK, e);
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    static void writePacket(DataOutputStream out, Response packet) throws IOException {
        // A null body is sent as zero bytes, which gives a length field of exactly 7.
        byte[] body = packet.body != null ? packet.body.toByteArray() : new byte[0];
        out.writeInt(HEADER_SIZE + body.length);
        out.writeByte(packet.header.type);
        out.writeByte(packet.header.subType);
        out.writeByte(packet.header.flags);
        out.writeInt(packet.header.seq);
        out.write(body);
        out.flush();
    }

    static Response readPacket(DataInputStream in) throws IOException {
        int length = in.readInt();
        // A length below the header size or above 16 << 20 bytes throws IOException, which the
        // read loop treats as a broken connection.
        if (length < HEADER_SIZE || length > (16 << 20)) {
            throw new IOException("bad packet length " + length);
        }
        Response packet = new Response();
        packet.header = new Response.PacketHeader();
        packet.header.type = in.readByte();
        packet.header.subType = in.readByte();
        packet.header.flags = in.readByte();
        packet.header.seq = in.readInt();
        // For example, a length of 19 leaves 12 body bytes after the 7 header bytes; readFully
        // blocks until all of them arrive.
        byte[] body = new byte[length - HEADER_SIZE];
        in.readFully(body);
        packet.body = ProtocolRequestBuilder.parser.parseFrom(body, ProtoBody.class);
        return packet;
    }
}
