/*
 * Runnable that LogoutToTestServerCommand posts through MainHandler; when run it has NetClient
 * connect to the test server.
 */
package unnamed;

import com.duowan.more.module.net.NetClient;

class TestServerConnectTask implements Runnable {
    final LogoutToTestServerCommand owner;

    TestServerConnectTask(LogoutToTestServerCommand owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetClient.connectServer(NetClient.Server.Server_Test);
    }
}
