package unnamed;

/**
 * Checks the server for a newer version of the app; the outcome goes out as update events.
 */
public interface UpdateApi {
    /** auto: a check the app starts itself, which only speaks up when there is an update. */
    void checkUpdate(boolean auto);

    void retryUpdate();
}
