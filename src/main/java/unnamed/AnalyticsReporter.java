/*
 * Forwards analytics events and crash reports to cml and cmm. init sets the app key, channel,
 * session length and crash catching, and calls cmm.a with the app context. The lifecycle and event
 * methods pass straight through to cmm.onPause, cmm.onResume and cmm.onEvent. The only state is
 * the initialized flag: init sets it and reportCrash reads it, so crashes reported before init are
 * dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsReporter implements CrashHandler, StatisticsApi {
    private boolean initialized;

    /**
     * Holder idiom: INSTANCE is created when AnalyticsHolder is first loaded, which the JVM does
     * only once.
     */
    public static AnalyticsReporter getInstance() {
        return AnalyticsHolder.INSTANCE;
    }

    @Override
    public void init() {
        cml.setAppkey("YOUR_APP_KEY");
        cml.setChannel(ChannelConfig.channel);
        // 1000 * 60 * 2 = 120000 ms, which is two minutes.
        cmm.setSessionContinueMillis(1000 * 60 * 2);
        cmm.a(AppContext.context);
        cmm.setCatchUncaughtExceptions(AppConfig.switches.ym_crash);
        // Set only after every configuration call above has returned.
        initialized = true;
    }

    @Override
    public void onPause(Activity activity) {
        cmm.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        cmm.onResume(activity);
    }

    @Override
    public void onUserLogin(long uid) {
        Map<String, String> kv = new HashMap<String, String>();
        kv.put("uid", String.valueOf(uid));
        cmm.onEvent(AppContext.context, "user_login", kv);
    }

    @Override
    public void onEvent(Context context, long uid, String category) {
        cmm.onEvent(context, category);
    }

    @Override
    public void onEventWithLabel(Context context, long uid, String category, String label) {
        // A null label falls back to the call that takes only the category.
        if (label == null) {
            cmm.onEvent(context, category);
        } else {
            cmm.onEvent(context, category, label);
        }
    }

    @Override
    public void onEventWithMap(Context context, long uid, String category, String value, Map<String, String> map) {
        if (map == null) {
            cmm.onEvent(context, category);
        } else {
            cmm.onEvent(context, category, map);
        }
    }

    @Override
    public void reportCrash(Context context, Throwable ex) {
        if (initialized) {
            cmm.a(context, ex);
        }
    }

    static final class AnalyticsHolder {
        private static final AnalyticsReporter INSTANCE = new AnalyticsReporter();
    }
}
