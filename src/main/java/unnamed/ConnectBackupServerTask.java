/*
 * Runnable that ConnectBackupServerCommand posts to the working thread; when run it has NetClient
 * connect to the test server.
 */
package unnamed;

import com.duowan.more.module.net.NetClient;

class ConnectBackupServerTask implements Runnable {
    final ConnectBackupServerCommand owner;

    ConnectBackupServerTask(ConnectBackupServerCommand owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetClient.connectServer(NetClient.Server.Server_Test);
    }
}
