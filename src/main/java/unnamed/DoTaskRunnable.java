/*
 * Deferred step of the bridge's "do" call: asks the owning JsBridge to request page data for the
 * given key.
 */
package unnamed;

class DoTaskRunnable implements Runnable {

    final JsBridge.DoAction action;
    final String key;

    DoTaskRunnable(JsBridge.DoAction actioin, String key) {
        this.action = actioin;
        this.key = key;
    }

    @Override
    public void run() {
        action.outer.requestPageData(key);
    }
}
