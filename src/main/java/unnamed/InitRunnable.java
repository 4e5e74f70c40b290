/*
 * Runs SettingsHolder.setup after the LoginManager constructor posts it through MainHandler.
 */
package unnamed;

class InitRunnable implements Runnable {
    final LoginManager manager;

    InitRunnable(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        SettingsHolder.setup();
    }
}
