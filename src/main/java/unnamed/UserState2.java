package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JVisitedHistory;
import com.duowan.more.ui.user.view.UserAlbumnListItem;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import protocol.SexType;

public class UserState2 extends KvoEntity {
    public static final String Kvo_dailyTaskStateList = "dailyTaskStateList";
    public static final String Kvo_familyList = "familyList";
    public static final String Kvo_haveFinishNewbieTask = "haveFinishNewbieTask";
    public static final String Kvo_haveNewTaskNotice = "haveNewTaskNotice";
    public static final String Kvo_nearbyList = "nearbyList";
    public static final String Kvo_nearbyOnline = "nearbyOnline";
    public static final String Kvo_nearbyRefresh = "nearbyRefresh";
    public static final String Kvo_nearbySex = "nearbySex";
    public static final String Kvo_newFamilyList = "newFamilyList";
    public static final String Kvo_newbieTaskStateList = "newbieTaskStateList";
    public static final String Kvo_popFamilyList = "popFamilyList";
    public static final String Kvo_referrerTotal = "referrerTotal";
    public static final String Kvo_shouldChangeUD = "shouldChangeUD";
    public static final String Kvo_showingOwners = "showingOwners";
    public static final String Kvo_suggestFollowIds = "suggestFollowIds";
    public static final String Kvo_visitedHistory = "visitedHistory";
    public static final int MaxUserImageCount = 30;
    public static final int MaxUserImagePageCount = (((UserAlbumnListItem.USER_ALBUMN_NUM_COLUMNS + 10) - (10 % UserAlbumnListItem.USER_ALBUMN_NUM_COLUMNS)));
    public static final int MaxUserNickLength = 20;
    public static final Pattern PHONE_NUM_REGEX = Pattern.compile("^(1)[0-9]{10}");
    public static final Pattern PWD_REGEX = Pattern.compile("[A-Za-z0-9]{6,20}");
    public static final Pattern USER_NICK_REGEX = Pattern.compile("[^\\u0001-\\u0020\\u0040\\u007f-\\u009F\\u00ad\\u0483-\\u0489\\u0559-\\u055a\\u058a\\u0591-\\u05bd\\u05bf\\u05c1-\\u05c2\\u05c4-\\u05c7\\u0606-\\u060a\\u063b-\\u063f\\u0674\\u06e5-\\u06e6\\u070f\\u076e-\\u077f\\u0a51\\u0a75\\u0b44\\u0b62-\\u0b63\\u0c62-\\u0c63\\u0ce2-\\u0ce3\\u0d62-\\u0d63\\u135f\\u200b-\\u200f\\u2028-\\u202e\\u2044\\u2071\\uf701-\\uf70e\\uf710-\\uf71a\\ufb1e\\ufc5e-\\ufc62\\ufeff\\ufffc]+");
    public static final Pattern VERIFYCODE_REGEX = Pattern.compile("[0-9]{6}(\\s)*");
    @KvoAnnotation(name = "showingOwners")
    public List<JUserInfo> showingOwners;
    @KvoAnnotation(name = "referrerTotal")
    public int referrerTotal;
    @KvoAnnotation(name = "suggestFollowIds")
    public Set<Long> suggestFollowIds;
    @KvoAnnotation(name = "newbieTaskStateList")
    public KvoList<UserTaskInfo> newbieTaskStateList = new KvoList<>(this, Kvo_newbieTaskStateList);
    @KvoAnnotation(name = "dailyTaskStateList")
    public KvoList<UserTaskInfo> dailyTaskStateList = new KvoList<>(this, Kvo_dailyTaskStateList);
    @KvoAnnotation(name = "haveNewTaskNotice")
    public boolean haveNewTaskNotice = false;
    @KvoAnnotation(name = "haveFinishNewbieTask")
    public boolean haveFinishNewbieTask = false;
    @KvoAnnotation(name = "shouldChangeUD")
    public boolean shouldChangeUD = false;
    @KvoAnnotation(name = "visitedHistory")
    public LinkedList<JVisitedHistory> visitedHistory = new LinkedList<>();
    @KvoAnnotation(name = "familyList")
    public KvoList<JGroupInfo> familyList = new KvoList<>(this, Kvo_familyList);
    @KvoAnnotation(name = "newFamilyList")
    public KvoList<JGroupInfo> newFamilyList = new KvoList<>(this, Kvo_newFamilyList);
    public ConcurrentHashMap<Long, GroupState> groupStates = new ConcurrentHashMap<>();
    @KvoAnnotation(name = "popFamilyList")
    public KvoList<GroupEntry> popFamilyList = new KvoList<>(this, Kvo_popFamilyList);
    @KvoAnnotation(name = "nearbyList")
    public KvoList<UserDistance> nearbyList = new KvoList<>(this, Kvo_nearbyList);
    @KvoAnnotation(name = "nearbySex")
    public SexType nearbySex = SexType.SexType_Unknow;
    @KvoAnnotation(name = "nearbyOnline")
    public boolean nearbyOnline = false;
    @KvoAnnotation(name = "nearbyRefresh")
    public boolean nearbyRefresh = false;
    public JUserInfo currentUser = new JUserInfo();
    public static final Pattern AGE_REGEX = Pattern.compile("[0-9]{1,3}(\\s)*");
    public static final Pattern SIGNATURE_REGEX = Pattern.compile("[\\s\\S]{0,30}");

    public static class GroupState extends KvoEntity {
        public long groupId;
        @KvoAnnotation(name = "showList")
        public KvoList<JGroupInfo> showList = new KvoList<>(this, "showList");
        @KvoAnnotation(name = "showingList")
        public KvoList<JGroupInfo> showingList = new KvoList<>(this, "showingList");

        public GroupState(long groupId) {
            this.groupId = groupId;
        }
    }

    public static class GroupEntry {
        public JGroupInfo group;
        public long gid;
        public boolean selected = false;

        public GroupEntry(JGroupInfo jGroupInfo, boolean z) {
            if (jGroupInfo != null) {
                this.gid = jGroupInfo.gid;
                this.selected = z;
                this.group = jGroupInfo;
                return;
            }
            this.gid = 0;
            this.selected = true;
        }
    }
}
