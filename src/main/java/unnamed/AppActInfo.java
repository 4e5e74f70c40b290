package unnamed;

import com.squareup.wire.Wire;

import protocol.AppActConfigRes;

import com.duowan.fw.kvo.KvoAnnotation;

/**
 * The app's activity entry: text, icon, link, unread count and version.
 */
public class AppActInfo extends KvoEntity {

    @KvoAnnotation(name = "version")
    public long version;

    @KvoAnnotation(name = "text")
    public String text;

    @KvoAnnotation(name = "icon")
    public String icon;

    @KvoAnnotation(name = "url")
    public String url;

    @KvoAnnotation(name = "unread")
    public int unread;

    /** The one activity entry of the app. */
    public static final AppActInfo current = new AppActInfo();

    /** Takes the config saved in the user's database (none: nothing changes). */
    public static void applyConfig(UserData row) {
        if (row == null) {
            return;
        }
        UserData.ExtraInfo extra = DataCenterDbs.gson.fromJson(row.extJson, UserData.ExtraInfo.class);
        current.setValue("version", row.nkey);
        current.setValue("text", row.ntext);
        if (extra != null) {
            current.setValue("icon", extra.value);
            current.setValue("url", extra.url);
            current.setValue("unread", extra.unreadCount == null || extra.unreadCount.length() == 0 ? 0 : Integer.valueOf(extra.unreadCount));
        }
    }

    /** Takes the server's config and saves it. */
    public static void applyConfig(AppActConfigRes res) {
        if (res == null) {
            return;
        }
        current.setValue("version", Wire.get(res.version, AppActConfigRes.DEFAULT_VERSION));
        current.setValue("text", res.text);
        current.setValue("icon", res.icon);
        current.setValue("url", res.url);
        current.setValue("unread", Wire.get(res.unread, AppActConfigRes.DEFAULT_UNREAD));
        UserData.saveAppActConfig(current);
    }
}
