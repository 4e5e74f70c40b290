package unnamed;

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
}
