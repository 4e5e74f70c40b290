package unnamed;

/**
 * Runnable that calls ResultErrorHandler.handle with the values captured at construction.
 */
final class CallbackTask implements Runnable {
    final Object target;
    final String message;
    final int code;

    CallbackTask(Object target, String message, int code) {
        this.target = target;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        ResultErrorHandler.handle(target, message, code);
    }
}
