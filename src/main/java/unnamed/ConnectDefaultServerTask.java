/*
 * Runnable that ConnectDefaultServerCommand posts to the working thread; when run it has NetClient
 * connect to the official server.
 */
package unnamed;

import com.duowan.more.module.net.NetClient;

class ConnectDefaultServerTask implements Runnable {
    final ConnectDefaultServerCommand owner;

    ConnectDefaultServerTask(ConnectDefaultServerCommand owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetClient.connectServer(NetClient.Server.Server_Official);
    }
}
