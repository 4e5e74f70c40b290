/*
 * Starts the login mode config request through LoginManager's static bridge, on the working thread
 * the constructor posts it to.
 */
package unnamed;

class ConfigFetchRunnable implements Runnable {
    final LoginManager manager;

    ConfigFetchRunnable(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        LoginManager.startFetchLoginConfig(manager);
    }
}
