package unnamed;

import android.content.Context;

/**
 * Where the user's log goes: the app name, key and log file set at start.
 */
public class UserLogger {
    public static String appName;
    public static String appKey;
    public static String logFile;

    public static void init(Context context, String name, String key) {
        appName = name;
        appKey = key;
    }

    public static void setUserLogFile(String path) {
        logFile = path;
    }
}
