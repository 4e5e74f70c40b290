package unnamed;

public class AppConstants {
    /** Key the local recorders are started with. */
    public static final String ANALYTICS_KEY = "local";
}
