/*
 * Static string helpers. joinWith and rankKey build on concat, so a null part prints as "null".
 */
package unnamed;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The values one after another, as String.valueOf writes them. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinWith(Object first, String separator, Object second) {
        return concat(first, separator, second);
    }

    public static boolean isLengthInRange(String s, int min, int max) {
        // A null string counts as length 0, so it is in range only when min is 0 or less.
        int length = s == null ? 0 : s.length();
        return length >= min && length <= max;
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, so numbers can format differently from device to device.
        return String.format(format, args);
    }

    /** Cache key of one rank list. */
    public static String rankKey(Object sortBy, Object sexType) {
        // For example, sortBy 1 and sexType 2 give the key "1_2".
        return concat(sortBy, "_", sexType);
    }
}
