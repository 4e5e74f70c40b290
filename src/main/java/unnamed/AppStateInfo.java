package unnamed;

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
}
