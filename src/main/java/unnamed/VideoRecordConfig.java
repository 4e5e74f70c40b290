/*
 * Upper and lower bounds on recording time, bound as audio record data.
 */
package unnamed;

public class VideoRecordConfig extends KvoEntity {
    public static final long RECORD_MAX_TIME = 15000;
    public static final long RECORD_MIN_TIME = 1000;
}
