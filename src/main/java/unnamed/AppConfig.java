/*
 * Holds the server's config as static fields that Gson fills from JSON, plus the log level. After
 * parse, current and switches are never null: parse falls back to empty objects when Gson yields
 * nothing or the JSON has no switches.
 */
package unnamed;

import com.google.gson.Gson;

public class AppConfig {
    /** Lowest android.util.Log priority that AppLogger writes. */
    public static int logLevel = 4;

    /** The server's app/config.json, as last fetched. */
    public static ServerConfig current = new ServerConfig();
    /**
     * Mirrors current.switches after parse, or a default object whose flags are false, so callers
     * can read flags without null checks.
     */
    public static Switches switches = new Switches();

    /**
     * Only switches gets a default; login, splash and sys stay null when the JSON omits them.
     */
    public static class ServerConfig {
        public boolean qrcode;
        public LoginConfig login;
        public SplashConfig splash;
        public Switches switches;
        public SysConfig sys;
    }

    /** Rewards for inviting a friend: the inviter's and the invited friend's. */
    public static class SysConfig {
        public int referer_award;
        public int referee_award;
    }

    public static class LoginConfig {
        public AccountTypeConfig[] accounttypes;
    }

    public static class AccountTypeConfig {
        public int accounttype;
        public String name;
        public int state;
    }

    public static class SplashConfig {
        public String jump;
        public int secs;
    }

    public static class Switches {
        public boolean ym_crash;
    }

    /**
     * Gson matches JSON keys to field names as spelled, such as referer_award. Malformed JSON
     * throws before either assignment, so both fields keep their old values.
     */
    public static void parse(String json) {
        ServerConfig config = new Gson().fromJson(json, ServerConfig.class);
        current = config != null ? config : new ServerConfig();
        switches = current.switches != null ? current.switches : new Switches();
    }
}
