package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AppConfig {
    /** Lowest android.util.Log priority that AppLogger writes. */
    public static int logLevel = 4;

    /** The server's app/config.json, as last read by parse. */
    public static AppConfig current = new AppConfig();
    public static Switches switches = new Switches();

    public boolean qrcode;
    public LoginConfig login;
    public SplashConfig splash;

    public static void parse(String json) {
        Gson gson = new Gson();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        current = gson.fromJson(object, AppConfig.class);
        if (object.has("switches")) {
            switches = gson.fromJson(object.get("switches"), Switches.class);
        }
    }

    public static class LoginConfig {
        public AccountTypeConfig[] accounttypes;
    }

    public static class AccountTypeConfig {
        public int accounttype;
        public String name;
        public int state;
    }

    /** How long the splash stays (secs) and the page a tap on it opens (jump). */
    public static class SplashConfig {
        public String jump;
        public int secs;
    }

    public static class Switches {
        public boolean ym_crash;
    }
}
