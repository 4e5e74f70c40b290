package unnamed;

/**
 * The server's time in seconds, from the offset the last login answer gave.
 */
public class Clock {
    private static volatile long offsetSeconds;

    public static long now() {
        return TimeUtil.currentSeconds() + offsetSeconds;
    }

    public static void setServerTime(long serverSeconds) {
        offsetSeconds = serverSeconds - TimeUtil.currentSeconds();
    }
}
