package unnamed;

public class AppConfig {
    /** Lowest android.util.Log priority that AppLogger writes. */
    public static int logLevel = 4;
}
