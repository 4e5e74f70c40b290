/*
 * Stores, per uid, the latest stamp: who it came from, the item id and its update time. The table
 * controller copies a UserStamp protocol object into an entity. Both info(uid, stamp) and update
 * compare update times, so an older stamp never replaces a newer one.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.UserStamp;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;
import unnamed.KvoStore.ObjectFactory;

public class JUserStamp extends KvoEntity {
    public static final String Kvo_uid = "uid";
    public static final String Kvo_fromUid = "fromUid";
    public static final String Kvo_itemId = "itemId";
    public static final String Kvo_updated = "updated";

    @KvoAnnotation(name = Kvo_uid, index = 0, flag = 2)
    public long uid;

    /**
     * 来自谁
     */
    @KvoAnnotation(name = Kvo_fromUid, index = 1)
    public long fromUid;

    @KvoAnnotation(name = Kvo_itemId, index = 2)
    public int itemId;

    /**
     * 更新时间
     */
    @KvoAnnotation(name = Kvo_updated, index = 3)
    public long updated;

    public static final JDbTableController<JUserStamp> tableController = new JDbTableController<JUserStamp>(
            JUserStamp.class, 22) {
        // Casts without a check, so a proto of another type throws. Null fields in the stamp are
        // skipped and the stored values are kept.
        public void fromProto(JDb db, JUserStamp dbInfo, Object proto) {
            UserStamp conn = UserStamp.class.cast(proto);
            if (conn.fromUid != null) {
                dbInfo.setValue(Kvo_fromUid, conn.fromUid);
            }
            if (conn.itemId != null) {
                dbInfo.setValue(Kvo_itemId, conn.itemId);
            }
            if (conn.updated != null) {
                dbInfo.setValue(Kvo_updated, conn.updated);
            }
        }

        @Override
        public Object key(Object... keys) {
            // Only the first key is used as the row key.
            return keys[0];
        }

    };

    public static KvoStore buildCache() {
        return KvoStore.create(JUserStamp.class.getName(), new ObjectFactory() {

            @Override
            public void refreshValues(Object obj, Object proto) {

            }

            @Override
            public Object newObject(Object key) {
                // The key must be a boxed Long; it is copied into uid.
                JUserStamp o = new JUserStamp();
                o.uid = (Long) key;
                return o;
            }

            @Override
            public void cacheKWB() {
            }

        });
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

    public static JUserStamp info(long uid) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), uid);
    }

    /**
     * For example, with a stored updated of 100, a stamp with updated 100 or 120 is applied
     * through queryTarget, while one with 90 returns the stored row as read.
     */
    public static JUserStamp info(long uid, UserStamp stamp) {
        JUserStamp info = info(uid);
        // Applies the stamp only when it is at least as recent as the stored one. Equal times
        // overwrite, and older stamps return the stored row unchanged. A stamp without a time is
        // applied, keeping the stored time.
        if (stamp.updated == null || info.updated <= stamp.updated) {
            info = tableController.queryTarget(DataCenterDbs.getCurrentDb(), stamp, uid);
        }
        return info;
    }

    /**
     * Applies all three values only when updated is not older than the stored time. For example, a
     * stored 100 takes 100 or 120 but ignores 90. Values change in memory through setValue, and
     * nothing here saves the row.
     */
    public void update(long fromUid, int itemId, long updated) {
        if (this.updated <= updated) {
            setValue(JUserStamp.Kvo_fromUid, fromUid);
            setValue(JUserStamp.Kvo_itemId, itemId);
            setValue(JUserStamp.Kvo_updated, updated);
        }
    }

}
