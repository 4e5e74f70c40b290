package unnamed;

import com.squareup.wire.Wire;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.AppState;

import com.duowan.fw.kvo.KvoAnnotation;

/**
 * State of one app entry (type 1 activity, 2 product shop): its text, unread count and version.
 */
public class AppStateInfo extends KvoEntity {

    @KvoAnnotation(name = "type")
    public int type;

    @KvoAnnotation(name = "text")
    public String text;

    @KvoAnnotation(name = "unread")
    public int unread;

    @KvoAnnotation(name = "version")
    public long version;

    /** The state of each entry type, one object per type. */
    public static final Map<Integer, AppStateInfo> cache = new ConcurrentHashMap<Integer, AppStateInfo>();

    public static AppStateInfo getByType(int type) {
        AppStateInfo info = cache.get(type);
        if (info == null) {
            info = new AppStateInfo();
            info.type = type;
            AppStateInfo old = ((ConcurrentHashMap<Integer, AppStateInfo>) cache).putIfAbsent(type, info);
            if (old != null) {
                info = old;
            }
        }
        return info;
    }

    /** Takes the server's state of an entry and saves it. */
    public static void fromState(AppState state) {
        AppStateInfo info = getByType(Wire.get(state.type, AppState.DEFAULT_TYPE));
        info.setValue("text", state.text);
        info.setValue("unread", Wire.get(state.unread, AppState.DEFAULT_UNREAD));
        info.setValue("version", Wire.get(state.version, AppState.DEFAULT_VERSION));
        UserData.saveAppState(info);
    }

    /** The entry has been seen: no unread left. */
    public static void clearUnread(int type) {
        AppStateInfo info = getByType(type);
        info.setValue("unread", 0);
        UserData.saveAppState(info);
    }
}
