package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.net.NetClient;

/**
 * Holds the connection the app sends on, and hands packets posted locally as
 * "E_ProtoArrivedLocalClient" to the protocol handlers as if they came from the server.
 */
public class NetModule {

    private NetClient client;

    public NetModule() {
        Tracer.acquire(this);
    }

    public NetClient createClient() {
        return new NetClient();
    }

    public synchronized void setClient(NetClient client) {
        closeClient();
        this.client = client;
        NetClient.setActive(client);
    }

    public synchronized void closeClient() {
        if (client != null) {
            client.close();
            client = null;
        }
        NetClient.setActive(null);
    }

    @FwEventAnnotation("E_ProtoArrivedLocalClient")
    public void onProtoArrivedLocalClient(EventBus.Event2 event) {
        ProtocolRequestBuilder.dispatch(event.getFirstArg(Response.class));
    }
}
