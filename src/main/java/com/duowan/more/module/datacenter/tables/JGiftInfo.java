/*
 * Gift rows keyed by giftid, held in a KvoStore cache and the table GiftInfo (the class name
 * without its J). Its columns are giftid to color in index order, with giftid as the primary key.
 * info(int) returns the cached row and reads the current database on the first query.
 * info(GiftInfo) also merges a protocol message into that row and saves it.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.GiftInfo;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;

/**
 * Cached and persisted gift keyed by giftid, filled from protocol.GiftInfo.
 */
public class JGiftInfo extends KvoEntity {

    /**
     * Stamp band colours, indexed by color.
     */
    public static final int[] Gift_Stamp_Color = {0xFFFF5A5A, 0xFFFF9A2E, 0xFF3CB4FF, 0xFF48C774, 0xFFB36BFF};

    /**
     * The only key column (flag 0x02), so key() returns this value unchanged as the cache key.
     */
    @KvoAnnotation(name = "giftid", index = 0, flag = 0x02)
    public int giftid;

    @KvoAnnotation(name = "name", index = 1)
    public String name;

    @KvoAnnotation(name = "logourl", index = 2)
    public String logourl;

    @KvoAnnotation(name = "coins", index = 3)
    public int coins;

    /**
     * GiftType value.
     */
    @KvoAnnotation(name = "giftType", index = 4)
    public int giftType;

    @KvoAnnotation(name = "lastSeconds", index = 5)
    public int lastSeconds;

    /**
     * Index into Gift_Stamp_Color, whose five entries cover 0 to 4.
     */
    @KvoAnnotation(name = "color", index = 6)
    public int color;

    public static final JDbTableController<JGiftInfo> tableController = new JDbTableController<JGiftInfo>(JGiftInfo.class, JDb.sCacheId_JGiftInfo) {

        @Override
        public void fromProto(JDb db, JGiftInfo entry, Object proto) {
            // Only the fields the message carries are written, so absent ones keep their stored
            // values. Each goes through setValue so observers see it. image goes to logourl, and
            // giftType is stored as its enum's int.
            GiftInfo info = GiftInfo.class.cast(proto);
            if (info.name != null) {
                entry.setValue("name", info.name);
            }
            if (info.image != null) {
                entry.setValue("logourl", info.image);
            }
            if (info.coins != null) {
                entry.setValue("coins", info.coins);
            }
            if (info.giftType != null) {
                entry.setValue("giftType", info.giftType.getValue());
            }
            if (info.lastSeconds != null) {
                entry.setValue("lastSeconds", info.lastSeconds);
            }
            if (info.color != null) {
                entry.setValue("color", info.color);
            }
        }
    };

    public static KvoStore buildCache() {
        return KvoStore.create(JGiftInfo.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public Object newObject(Object key) {
                JGiftInfo info = new JGiftInfo();
                // The key is an Integer because info(int) boxes giftid and key() passes the first
                // value through.
                info.giftid = (Integer) key;
                return info;
            }
        });
    }

    public static void create(JDb db) {
        // Creates GiftInfo if it is absent, with INT columns for the ints and TEXT for name and
        // logourl.
        tableController.create(db);
    }

    public static JGiftInfo info(int giftid) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), giftid);
    }

    public static JGiftInfo info(GiftInfo src) {
        // Merges src into the row for src.id, then saves it: at once on the database thread,
        // otherwise queued as a SaveSqlTask.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, src.id);
    }
}
