package unnamed;

/**
 * Names and folders of the app, and the signed-in user's id.
 */
public class AppResourceHolder {
    public static String appName;
    public static String vendor;
    public static String productKey;
    public static String appDir = "more";
    public static String cacheDir = "cache";
    public static String prefix = "more";
    public static long uid;
    public static String uidString;
}
