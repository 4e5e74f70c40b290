package unnamed;

/**
 * The clock of the statistics records.
 */
public class StatsCounter {
    /** Seconds now, moved by the offset. */
    public static long timestamp(long offsetSeconds) {
        return System.currentTimeMillis() / 1000 + offsetSeconds;
    }
}
