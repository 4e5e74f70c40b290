/*
 * Per-group observable state, held in a static KvoStore keyed by gid. The store's
 * GroupStateFactory builds each entry with its gid set. The static setters find the entry through
 * getState and write it with setValue under the field's KVO name. GroupManager clears the store
 * before a user change.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupMessageNotice;

public class GroupState extends KvoEntity {
    public static KvoStore cache;
    /**
     * Set by ApplyGroupCallback2: the reply time in milliseconds, or 0 after a timeout.
     */
    @KvoAnnotation(name = "applyTick")
    public long applyTick;
    @KvoAnnotation(name = "followed")
    public boolean followed;
    @KvoAnnotation(name = "gid")
    public long gid;
    @KvoAnnotation(name = "inform")
    public ChatMessage inform;
    @KvoAnnotation(name = "notice")
    public JGroupMessageNotice notice;
    @KvoAnnotation(name = "unreadInformCount")
    public long unreadInformCount;

    static {
        cache = KvoStore.create(GroupState.class.getName(), 1, new GroupStateFactory());
    }

    public GroupState() {
        this.followed = false;
    }

    public static void setFollowed(long gid, boolean followed) {
        getState(gid).setValue("followed", Boolean.valueOf(followed));
    }

    public static void setNotifier(long gid, JGroupMessageNotice notice) {
        getState(gid).setValue("notice", notice);
    }

    public static void setApplyTick(long gid, long applyTick) {
        getState(gid).setValue("applyTick", Long.valueOf(applyTick));
    }

    public static GroupState getState(long gid) {
        return cache.get(Long.valueOf(gid), true).cast(GroupState.class);
    }
}
