/*
 * Carries the account type into the server list request, run on the working thread that
 * fetchServerListAsync posts it to.
 */
package unnamed;

class ServerListRunnable implements Runnable {
    final LoginManager owner;
    final int type;

    ServerListRunnable(LoginManager owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        LoginManager.startFetchServerList(owner, type);
    }
}
