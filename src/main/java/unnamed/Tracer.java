/*
 * Static shortcuts: acquire and release pass an object straight to EventBus, and trace writes a
 * debug log entry tagged with that object.
 */
package unnamed;

public class Tracer {
    public static final void acquire(Object object) {
        EventBus.acquire(object);
    }

    public static final void release(Object object) {
        EventBus.release(object);
    }

    /** Logs the object at debug level. */
    public static final void trace(Object object) {
        AppLogger.logDebug(object, "trace");
    }
}
