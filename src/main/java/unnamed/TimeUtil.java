/*
 * Static clock helpers: the current time in milliseconds or whole seconds, a seconds to
 * milliseconds conversion, and a test of whether two instants fall on the same calendar day in the
 * default time zone.
 */
package unnamed;

import java.util.Calendar;

public class TimeUtil {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long toMillis(int seconds) {
        // The 1000L operand makes the product long, so 3,000,000 seconds gives 3,000,000,000 ms
        // without int overflow.
        return seconds * 1000L;
    }

    /** A waiting time in milliseconds. */
    public static long interval(int millis) {
        return millis;
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        // Year and day of year are both compared, so 23:59 and 00:01 of the next day differ, and
        // so do the same date in different years.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
