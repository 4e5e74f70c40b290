/*
 * Installs itself as the process-wide default uncaught-exception handler. It keeps whichever
 * handler was set before, so each crash is logged first and then passed on to that handler.
 */
package unnamed;

import android.app.Application;

/**
 * Logs an uncaught exception, then hands it to the handler that was there before.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    private AppCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void install(Application app) {
        Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        AppLogger.logException(thread.getName(), ex);
        // previous is null when no default handler existed at install time; then nothing runs
        // after the log.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
