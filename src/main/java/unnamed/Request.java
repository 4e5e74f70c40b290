/*
 * Requests are built through the create factories and chained setters, which write into one
 * packet's header and body; send then hands the whole request to NetClient. responseCmd starts at
 * -1 and timeout at 15000 ms until they are set.
 */
package unnamed;

import com.duowan.more.module.net.NetClient;
import com.squareup.wire.ProtoEnum;

import protocol.PType;
import protocol.ProtoBody;

/**
 * A request on the connection: its packet, the reply's command, a timeout and a callback. The
 * reply with the packet's seq goes to the callback on the main thread; without a reply,
 * onTimeOut gets the request packet when the timeout has passed.
 */
public class Request {

    /**
     * A callback that does nothing, for requests whose outcome no one handles.
     */
    public static final ResponseCallback NO_CALLBACK = new ResponseCallback() {
        @Override
        public void onRespond(Response response) {
        }

        @Override
        public void onTimeOut(Response response) {
        }
    };

    public final Response packet;
    public int responseCmd = -1;
    public long timeout = 15000;
    public ResponseCallback callback;

    public interface ResponseCallback {
        void onRespond(Response response);

        void onTimeOut(Response response);
    }

    public Request(PType type, ProtoEnum cmd, ProtoBody body) {
        this(ProtocolRequestBuilder.create(type, cmd, body));
    }

    private Request(Response packet) {
        this.packet = packet;
    }

    public static Request create() {
        return create(new Response());
    }

    public static Request create(Response packet) {
        // A packet without a header gets a fresh one, because the setters write header fields
        // directly and would otherwise throw NullPointerException.
        if (packet.header == null) {
            packet.header = new Response.PacketHeader();
        }
        return new Request(packet);
    }

    public static Request create(PType type, ProtoEnum cmd, ProtoBody body) {
        return new Request(type, cmd, body);
    }

    public static Request create(PType type, ProtoEnum cmd, ProtoEnum resCmd, ProtoBody body) {
        return new Request(type, cmd, body).responseType(resCmd);
    }

    /**
     * Each Integer is unboxed, so a null argument throws NullPointerException. type and cmd are
     * cut to a byte, while resCmd keeps its full value.
     */
    public static Request create(Integer type, Integer cmd, Integer resCmd, ProtoBody body) {
        Request request = create();
        request.packet.header.type = type.byteValue();
        request.packet.header.subType = cmd.byteValue();
        request.responseCmd = resCmd;
        return request.body(body);
    }

    public Request type(PType type) {
        packet.header.type = (byte) type.getValue();
        return this;
    }

    public Request subType(ProtoEnum cmd) {
        packet.header.subType = (byte) cmd.getValue();
        return this;
    }

    public Request responseType(ProtoEnum cmd) {
        // Only the reply's command number is stored; the reply's type is not recorded.
        responseCmd = cmd.getValue();
        return this;
    }

    public Request body(ProtoBody body) {
        packet.body = body;
        return this;
    }

    public Request timeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public Request callback(ResponseCallback callback) {
        this.callback = callback;
        return this;
    }

    public void send() {
        // The request is sent with whatever callback was set; if none was set, the field stays
        // null.
        NetClient.send(this);
    }
}
