/*
 * Keeps show state as a KvoEntity: the current gid, a ready flag and the local show gid. A static
 * cache returns RoomInfo objects by gid. RoleInfo and RoomInfo hold per-role and per-room fields,
 * with annotation names for key-value binding.
 */
package com.duowan.more.module.show;

import android.util.SparseArray;

import com.duowan.fw.kvo.KvoAnnotation;

import unnamed.KvoEntity;
import unnamed.Kvo;
import unnamed.KvoStore;
import unnamed.ShowDataObjectFactory;

public class ShowModuleData extends KvoEntity {

    /**
     * One store shared by every caller, named after RoomInfo's class and built with a
     * ShowDataObjectFactory.
     */
    private static final KvoStore infoCache = KvoStore.create(RoomInfo.class.getName(), new ShowDataObjectFactory());

    public static RoomInfo getShowInfo(long gid) {
        return infoCache.get(gid, true).cast(RoomInfo.class);
    }

    public static final String Kvo_currentGid = "currentGid";
    @KvoAnnotation(name = Kvo_currentGid)
    public long currentGid;

    public void setCurrentGid(long gid) {
        // Goes through setValue under the annotated key instead of assigning the field, so the
        // change passes through KvoEntity.
        setValue(Kvo_currentGid, gid);
    }

    public volatile boolean ready = false;
    public long localShowGid = 0;

    public void setLocalShowGid(long gid) {
        // Plain assignment; only currentGid below goes through setValue, and both end up holding
        // the same gid.
        this.localShowGid = gid;
        setCurrentGid(gid);
    }

    public enum RoleState {
        closed,
        idle,
    }

    public static class RoleInfo extends KvoEntity {

        public long gid;

        @KvoAnnotation(name = "uid")
        public long uid;

        @KvoAnnotation(name = "role")
        public int role;

        @KvoAnnotation(name = "speaking")
        public int speaking;

        @KvoAnnotation(name = "state")
        public RoleState state;

    }

    public static class RoomInfo extends KvoEntity {

        public long gid;

        @KvoAnnotation(name = "list")
        public SparseArray<RoleInfo> list = new SparseArray<RoleInfo>(5);

    }

}
