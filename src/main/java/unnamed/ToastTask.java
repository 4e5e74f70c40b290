/*
 * Runnable that shows its stored message with ToastUtils.showToast when executed, deferring the
 * toast to whoever runs it.
 */
package unnamed;

class ToastTask implements Runnable {
    final JsBridge.ShowMessageAction owner;
    final String message;

    ToastTask(JsBridge.ShowMessageAction owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(message);
    }
}
