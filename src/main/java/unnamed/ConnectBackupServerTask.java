package unnamed;

import com.duowan.more.module.net.NetClient;

class ConnectBackupServerTask implements Runnable {
    final ConnectBackupServerCommand owner;

    ConnectBackupServerTask(ConnectBackupServerCommand owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetClient.connectAddress("172.19.146.112", "18501");
    }
}
