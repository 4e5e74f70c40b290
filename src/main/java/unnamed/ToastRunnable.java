/*
 * Shows the given message as a toast through ToastUtils when run.
 */
package unnamed;

final class ToastRunnable implements Runnable {
    
    final String message;

    ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToastWithDuration(message, 2000);
    }
}
