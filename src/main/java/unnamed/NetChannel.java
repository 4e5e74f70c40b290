package unnamed;

import java.io.IOException;

/**
 * A connection used for one exchange before login (NetClient.a).
 */
public interface NetChannel {

    interface DataCallback {
        void onData(NetChannel channel, Response response);

        void onException(NetChannel channel, int code, IOException e);
    }
}
