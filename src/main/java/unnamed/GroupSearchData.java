/*
 * Observable state for group search and tag listing, plus the listener contracts for apply and
 * quit results. The two Kvo_ constants equal the names in the field annotations, and
 * notifyKvoEvent is called with them, as TagListUpdater does for tagList after adding a page.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupTag;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchData extends KvoEntity {
    public static final String Kvo_SearchKeywords = "SearchKeywords";
    public static final String Kvo_TagList = "tagList";
    public static final int MaxFamilyNameLength = 10;
    public static final int MaxFamilyNoticeLength = 100;
    public static final int MaxGroupNameLength = 10;
    public static final int MaxGroupNoticeLength = 50;
    @KvoAnnotation(name = "SearchKeywords")
    public List<String> SearchKeywords;
    @KvoAnnotation(name = "tagList")
    public KvoList<JGroupTag> tagList;

    /**
     * ApplyGroupCallback2 calls this listener, and ApplyListenerAdapter implements it to enter the
     * hall.
     */
    public interface ApplyListener {
        void onApplyRespond(long gid, Response response);

        void onApplyTimeout(long gid);
    }

    public interface QuitListener {
        void onQuitResult(long gid, Response response);

        void onQuitTimeout(long gid);
    }

    public GroupSearchData() {
        this.SearchKeywords = new ArrayList<>();
        this.tagList = new KvoList<>();
    }
}
