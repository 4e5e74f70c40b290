package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of chat messages: a time in seconds written for display, and the fields of a moment.
 */
public class TimeFormatter {

    private final Calendar calendar = Calendar.getInstance();

    public static TimeFormatter fromMillis(long millis) {
        TimeFormatter f = new TimeFormatter();
        f.calendar.setTimeInMillis(millis);
        return f;
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** "HH:mm" today, "MM-dd HH:mm" this year, "yyyy-MM-dd HH:mm" before. */
    public static String format(Context context, long seconds) {
        long millis = seconds * 1000L;
        TimeFormatter then = fromMillis(millis);
        TimeFormatter now = fromMillis(System.currentTimeMillis());
        String pattern;
        if (then.getYear() != now.getYear()) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (TimeUtil.isSameDay(millis, System.currentTimeMillis())) {
            pattern = "HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
