/*
 * Holds the observable group-list state as KVO-annotated fields, each named by a Kvo_ constant.
 * The list and search tasks fill these fields and then announce each change by passing the same
 * name to notifyKvoEvent. Paged lists live either in dedicated KvoList fields or in maps keyed by
 * address, family gid or user uid, with one list per search. sortGroups puts the given user's own
 * groups first.
 */
package unnamed;

import android.support.v4.util.LongSparseArray;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import protocol.MessagePub;

public class GroupListModel extends KvoEntity {
    /**
     * The OpSemantic values are distinct powers of two: 1, 2, 4 and 8.
     */
    public static final int OpSemantic_FromDbSetting = 1;
    public static final int OpSemantic_FromServerSync = 4;
    public static final int OpSemantic_FromSessionChange = 2;
    public static final int OpSemantic_FullSetting = 8;
    /**
     * Each Kvo_ string must match the text in its KvoAnnotation and in the notifyKvoEvent calls.
     * Kvo_showingList is "showings", the field's name, not "showingList".
     */
    public static final String Kvo_GroupList = "GroupList";
    public static final String Kvo_IsLoadFinish = "IsLoadFinish";
    public static final String Kvo_addrListMap = "addrListMap";
    public static final String Kvo_familyGroupListMap = "familyGroupListMap";
    public static final String Kvo_hotAdList = "hotAdList";
    public static final String Kvo_hotList = "hotList";
    public static final String Kvo_hotSoundList = "hotSoundList";
    public static final String Kvo_officialSoundList = "officialSoundList";
    public static final String Kvo_showingContainer = "showingContainer";
    public static final String Kvo_showingList = "showings";
    public static final String Kvo_starList = "starList";
    public static final String Kvo_userGroupListMap = "userGroupListMap";
    @KvoAnnotation(a = Kvo_addrListMap)
    public HashMap<String, KvoList<JGroupInfo>> addrListMap;
    @KvoAnnotation(a = Kvo_familyGroupListMap)
    public LongSparseArray<KvoList<JGroupInfo>> familyGroupListMap;
    @KvoAnnotation(a = Kvo_IsLoadFinish)
    public boolean IsLoadFinish;
    @KvoAnnotation(a = Kvo_GroupList)
    public List<JGroupInfo> GroupList;
    @KvoAnnotation(a = Kvo_hotAdList)
    public List<MessagePub> hotAdList;
    @KvoAnnotation(a = Kvo_hotList)
    public KvoList<JGroupInfo> hotList;
    @KvoAnnotation(a = Kvo_hotSoundList)
    public KvoList<JGroupInfo> hotSoundList;
    @KvoAnnotation(a = Kvo_officialSoundList)
    public KvoList<JGroupInfo> officialSoundList;
    @KvoAnnotation(a = Kvo_showingContainer)
    public ShowingGroupCache showingContainer;
    @KvoAnnotation(a = Kvo_showingList)
    public LinkedList<JGroupInfo> showings;
    @KvoAnnotation(a = Kvo_starList)
    public KvoList<JGroupInfo> starList;
    @KvoAnnotation(a = Kvo_userGroupListMap)
    public LongSparseArray<KvoList<JGroupInfo>> userGroupListMap;

    public GroupListModel() {
        this.GroupList = new ArrayList();
        this.userGroupListMap = new LongSparseArray();
        this.familyGroupListMap = new LongSparseArray();
        this.addrListMap = new HashMap();
        // These KvoLists are given the model and their key, whereas the lists in the three maps
        // are built by the search tasks with no arguments.
        this.hotList = new KvoList(this, Kvo_hotList);
        this.starList = new KvoList(this, Kvo_starList);
        this.hotSoundList = new KvoList(this, Kvo_hotSoundList);
        this.officialSoundList = new KvoList(this, Kvo_officialSoundList);
        this.hotAdList = new ArrayList();
        this.showingContainer = new ShowingGroupCache();
        this.showings = new LinkedList();
    }

    public static void sortGroups(List<JGroupInfo> list) {
        sortGroups(list, AccountApi.getCurrentUid());
    }

    /**
     * Collections.sort is stable, so groups with the same ownership keep their relative order. The
     * sort is skipped when CollectionUtils reports the list empty.
     */
    public static void sortGroups(List<JGroupInfo> list, long uid) {
        if (!CollectionUtils.isEmpty(list)) {
            Collections.sort(list, new GroupOwnerComparator(uid));
        }
    }
}
