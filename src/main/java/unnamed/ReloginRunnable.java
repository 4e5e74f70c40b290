/*
 * Raises E_LoginNeedRelogin_Remote_Task when scheduleRelogin's delay ends; onNeededRelogin then
 * calls refresh.
 */
package unnamed;

class ReloginRunnable implements Runnable {
    final LoginManager manager;

    ReloginRunnable(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.sendEvent("E_LoginNeedRelogin_Remote_Task");
    }
}
