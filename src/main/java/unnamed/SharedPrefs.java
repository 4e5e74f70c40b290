package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small settings store.
 */
public class SharedPrefs {
    /** The address of the server the app talks to, and its value when none is set. */
    public static final String KEY_SERVER_ADDRESS = "__last_valid_server_address";
    public static final String DEFAULT_SERVER_ADDRESS = "127.0.0.1";

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences("com.duowan.more.config", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
