package unnamed;

class StartAutoLoginTask implements Runnable {
    final LoginManager loginManager;

    StartAutoLoginTask(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    /**
     * Sends the auto-login start event first, then asks the manager to refresh.
     */
    public void run() {
        this.loginManager.sendEvent("E_StartAutoLogin", new Object[0]);
        this.loginManager.refresh();
    }
}
