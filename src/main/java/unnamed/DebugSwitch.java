package unnamed;

/**
 * Switches of the log file: off unless set.
 */
public class DebugSwitch {
    public static boolean fileLogEnabled;
    /** ",3" or ",w" lets AppLogger read a larger tail of the log file. */
    public static String mode = "";

    public static boolean isFileLogEnabled() {
        return fileLogEnabled;
    }

    public static String getMode() {
        return mode;
    }
}
