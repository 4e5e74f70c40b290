/*
 * Keeps one process-wide Settings object for the signed-in user, backed by a per-user
 * SharedPreferences file and an in-memory map of its entries. Every static getSetting or setValue
 * call first runs setup, which builds a new Settings when none is loaded or when the current uid
 * differs from the loaded one. Loading copies all stored entries into the map and mirrors each
 * into a matching public field. It then writes defaults if the stored version differs from the
 * expected constant, and finally resets the usage flag. Writes go to both the file and the map, so
 * reads are answered from the map alone.
 */
package unnamed;

import android.content.SharedPreferences;

import com.duowan.fw.kvo.KvoAnnotation;

import java.lang.reflect.Field;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class SettingsHolder {
    public static Settings settings = new Settings();

    // Reloads the settings whenever the current user changes.
    public synchronized static void setup() {
        // For example, if settings were loaded for uid 5 and the account switches to uid 7, then 5
        // != 7, so a fresh Settings replaces the old one and nothing from uid 5's map carries
        // over.
        if (settings.preferences == null || settings.userId != AccountApi.getCurrentUid()) {
            // The static field is assigned before init because syncField looks up fields through
            // settings, so during init it already points at this new object.
            settings = new Settings();
            settings.init(AccountApi.getCurrentUid(), "com.duowan.more.setting_" + AccountApi.getCurrentUid());
        }
    }

    public static <T> T getSetting(String key, T defaultVal) {
        setup();
        return settings.getSetting(key, defaultVal);
    }

    public static <T> void setValue(String key, T value) {
        setup();
        settings.setSetting(key, value);
    }

    public static class Settings extends KvoEntity {
        public volatile SharedPreferences preferences;
        @KvoAnnotation(name = "version")
        public int version;
        public HashMap<String, Object> values = new HashMap<String, Object>();
        public long userId = 0;

        public void init(long userId, String dbName) {
            // The file is opened in mode 0, which keeps it private to the app, and its name is
            // built from AccountApi.getCurrentUid().
            preferences = AppContext.context.getSharedPreferences("com.duowan.more.setting_" + AccountApi.getCurrentUid(), 0);
            // This is a new map filled from getAll(), so later writes to values leave the returned
            // map alone.
            values = new HashMap<String, Object>(preferences.getAll());
            this.userId = userId;

            for (Map.Entry<String, Object> entry : values.entrySet()) {
                try {
                    // Each entry is synced on its own, so a failing field only prints its trace
                    // and the remaining entries still load.
                    syncField(entry.getKey(), entry.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Object dbVersion = values.get("version");
            // Defaults are written when the file is empty, has no version, or holds a different
            // version; if the version is missing, the log shows "from 0".
            if (values.size() == 0 || dbVersion == null || (Integer) dbVersion != 14092501) {
                updateVersion(dbVersion != null ? (Integer) dbVersion : 0, 14092501);
            }

            resetQiniuUsed();
        }

        public void updateVersion(int from, int to) {
            AppLogger.logInfo(null, "update setting version from:" + from + " to:" + to);
            // Every key below is overwritten, so any earlier change to these keys is replaced each
            // time this runs. The Java type of each literal decides which put method stores it.
            setSetting("version", 14092501);
            setSetting("MessageCenter_u_face_10000_", "");

            setSetting("Message_Notify", true);
            setSetting("Receive_Stranger_Message", true);
            setSetting("Receive_Fans_Message", true);
            setSetting("Sound_Notify", true);
            setSetting("Vibration_Notify", true);

            // The first value is stored as a Long and the next as an Integer, so getSetting for
            // these keys needs a default of the same type, or the unchecked cast fails at the
            // caller.
            setSetting("gaga.seeting.notification.mininterval", 3000L);
            setSetting("gaga.setting.notification.maxcount", 3);

            setSetting("gaga.setting.app.hide.function", false);

            setSetting("gaga.setting.app.forbitdistube.begin", 1410);
            setSetting("gaga.setting.app.forbitdistube.end", 510);
            setSetting("New_Gift_Notify", true);
            setSetting("New_Fan_Notify", true);
            setSetting("Upload_Logs_Seq", 0);
        }

        @KvoAnnotation(name = "MessageCenter_u_face_10000_")
        public String MessageCenter_u_face_10000_;

        /**
         * Public fields whose names match a stored key are filled by syncField on load and on
         * every setSetting.
         */
        @KvoAnnotation(name = "Message_Notify")
        public boolean Message_Notify;
        @KvoAnnotation(name = "Receive_Stranger_Message")
        public boolean Receive_Stranger_Message;
        @KvoAnnotation(name = "Receive_Fans_Message")
        public boolean Receive_Fans_Message;

        @KvoAnnotation(name = "Sound_Notify")
        public boolean Sound_Notify;
        @KvoAnnotation(name = "Vibration_Notify")
        public boolean Vibration_Notify;

        // Clears the qiniu usage flag on every load.
        private void resetQiniuUsed() {
            setSetting("gaga.setting.qiniu.used", false);
        }

        @KvoAnnotation(name = "New_Gift_Notify")
        public boolean New_Gift_Notify;
        @KvoAnnotation(name = "New_Fan_Notify")
        public boolean New_Fan_Notify;
        @KvoAnnotation(name = "Upload_Logs_Seq")
        public Integer Upload_Logs_Seq;

        /**
         * Returns the cached value cast to T without a check, so a type mismatch shows up as
         * ClassCastException at the caller. A GregorianCalendar default turns the stored millis
         * back into a calendar. A missing key returns defaultVal.
         */
        public <T> T getSetting(String key, T defaultVal) {
            T result = null;
            Object objResult = values.get(key);
            if (objResult != null) {
                // Only the default's class matters here, and its own time is ignored. For example,
                // a stored 1000L with a calendar default returns a calendar set 1000 ms after the
                // epoch.
                if (defaultVal != null && defaultVal.getClass() == GregorianCalendar.class) {
                    GregorianCalendar time = new GregorianCalendar();
                    time.setTimeInMillis((Long) objResult);
                    objResult = time;
                }
                result = (T) objResult;
            } else {
                // A missing key returns the default unchanged, including calendar defaults, and
                // nothing is written.
                result = defaultVal;
            }
            return result;
        }

        public <T> void setSetting(String key, T value) {
            if (value instanceof Boolean) {
                // Each branch makes its own edit and calls apply, which writes to disk in the
                // background. It then updates the map, so the next getSetting sees the value at
                // once.
                preferences.edit().putBoolean(key, (Boolean) value).apply();
                values.put(key, value);
            } else if (value instanceof Integer) {
                preferences.edit().putInt(key, (Integer) value).apply();
                values.put(key, value);
            } else if (value instanceof Long) {
                preferences.edit().putLong(key, (Long) value).apply();
                values.put(key, value);
            } else if (value instanceof Float) {
                preferences.edit().putFloat(key, (Float) value).apply();
                values.put(key, value);
            } else if (value instanceof String) {
                preferences.edit().putString(key, (String) value).apply();
                values.put(key, value);
            } else if (value instanceof GregorianCalendar) {
                // Calendars are kept as millis in both the file and the map, which is the form
                // getSetting converts back; syncField still receives the calendar object itself.
                Long temp = ((GregorianCalendar) value).getTimeInMillis();
                preferences.edit().putLong(key, temp).apply();
                values.put(key, temp);
            } else {
                // Unsupported types are only logged, so neither the file nor the map changes,
                // although syncField below still runs.
                AppLogger.logError(null, "do not support type for key: " + key + " value: " + value.toString());
            }
            syncField(key, value);
        }

        // Mirrors the value into the field of the same name, if there is one.
        private void syncField(String key, Object value) {
            Field field = null;
            try {
                // getDeclaredField sees only fields declared in Settings itself, not inherited
                // ones, and a key with no such field is skipped silently.
                field = settings.getClass().getDeclaredField(key);
            } catch (NoSuchFieldException e) {
            }
            if (field != null) {
                // The value is stored through setValue, inherited from KvoEntity, keyed by the
                // field name.
                settings.setValue(key, value);
            }
        }
    }
}
