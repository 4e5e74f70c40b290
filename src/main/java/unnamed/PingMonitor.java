package unnamed;

/**
 * Tells the heartbeat interval in effect, in ms.
 */
public class PingMonitor {
    private static final PingMonitor instance = new PingMonitor();

    public static PingMonitor getInstance() {
        return instance;
    }

    public long getCurrentPing() {
        return PingSettings.interval;
    }
}
