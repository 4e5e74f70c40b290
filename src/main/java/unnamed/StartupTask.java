/*
 * Startup runnable that brackets its work between E_StartBegin and E_StartEnd events: it asks
 * SensitiveWordsLoader to check for updates, then blocks its thread for two seconds before sending
 * the end event; an interrupt only prints the stack trace and cuts the wait short.
 */
package unnamed;

final class StartupTask implements Runnable {

    @Override
    public void run() {
        AppLogger.logInfo(this, "Application Startup Begin");
        EventBus.sendEvent("E_StartBegin");

        SensitiveWordsLoader.getInstance().checkUpdate();

        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        EventBus.sendEvent("E_StartEnd");
        AppLogger.logInfo(this, "Application Startup End");
    }

}
