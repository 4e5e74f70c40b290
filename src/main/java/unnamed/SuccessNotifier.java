/*
 * ResultResponseHandler posts this to the main thread to report success, with an empty string and
 * the handler's key.
 */
package unnamed;

class SuccessNotifier implements Runnable {
    final ResultResponseHandler handler;

    SuccessNotifier(ResultResponseHandler resultHandler) {
        handler = resultHandler;
    }

    @Override
    public void run() {
        handler.callback.onResult(true, "", handler.key);
    }
}
