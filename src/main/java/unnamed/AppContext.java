package unnamed;

import android.content.Context;

/**
 * The shared application context, set by BaseApp.onCreate.
 */
public class AppContext {
    public static Context context;
}
