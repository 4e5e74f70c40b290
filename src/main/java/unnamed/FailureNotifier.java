/*
 * ResultResponseHandler posts this to the main thread to report failure, with an empty string and
 * the handler's key.
 */
package unnamed;

class FailureNotifier implements Runnable {
    final ResultResponseHandler handler;

    FailureNotifier(ResultResponseHandler resultHandler) {
        handler = resultHandler;
    }

    @Override
    public void run() {
        handler.callback.onResult(false, "", handler.key);
    }
}
