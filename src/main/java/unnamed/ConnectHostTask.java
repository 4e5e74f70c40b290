/*
 * Runnable queued by ConnectCommand for two-argument input; when run it connects NetClient to
 * args[1] and passes null as the second argument.
 */
package unnamed;

import com.duowan.more.module.net.NetClient;

class ConnectHostTask implements Runnable {
    final ConnectCommand owner;
    final String[] args;

    ConnectHostTask(ConnectCommand owner, String[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        NetClient.connectAddress(args[1], null);
    }
}
