/*
 * Runnable that, when run, passes its LoginManager to the static LoginManager.reload.
 */
package unnamed;

class ReloadTask implements Runnable {
    final LoginManager loginManager;

    ReloadTask(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    public void run() {
        LoginManager.reload(this.loginManager);
    }
}
