package unnamed;

import com.duowan.more.module.net.NetClient;

import java.net.InetSocketAddress;

/**
 * Makes NetClient load when posted from AppInitializer, instead of at its first network use.
 */
final class NetWarmupTask implements Runnable {
    @Override
    public void run() {
        // reading the field loads NetClient and runs its static setup early
        InetSocketAddress address = NetClient.serverAddress;
    }
}
