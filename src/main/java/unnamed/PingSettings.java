package unnamed;

/**
 * The heartbeat interval of the server connection, in ms; the "ping" command sets it, and the
 * next login schedules its heartbeat with it.
 */
public class PingSettings {
    public static volatile long interval = 30000;
}
