package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

import protocol.ContactInfo;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;

/**
 * The current user's relation to another user, keyed by that user's uid.
 */
public class JContactInfo extends KvoEntity {

    @KvoAnnotation(name = "uid", index = 0, flag = 0x02)
    public long uid;

    /**
     * ContactState bits: 1 follow, 2 fans, 32 black.
     */
    @KvoAnnotation(name = "state", index = 1)
    public int state;

    /**
     * Coins the user gave today, this month and in all; kept in memory only.
     */
    @KvoAnnotation(name = "dailyCoin", flag = 0x01)
    public long dailyCoin;

    @KvoAnnotation(name = "monthCoin", flag = 0x01)
    public long monthCoin;

    @KvoAnnotation(name = "totalCoin", flag = 0x01)
    public long totalCoin;

    public static final JDbTableController<JContactInfo> tableController = new JDbTableController<JContactInfo>(JContactInfo.class, JDb.sCacheId_JContactInfo) {

        @Override
        public void fromProto(JDb db, JContactInfo entry, Object proto) {
            ContactInfo info = ContactInfo.class.cast(proto);
            if (info.state != null) {
                entry.setValue("state", info.state);
            }
            JUserInfo.info(info.user);
        }
    };

    public static KvoStore buildCache() {
        return KvoStore.create(JContactInfo.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public Object newObject(Object key) {
                JContactInfo info = new JContactInfo();
                info.uid = (Long) key;
                return info;
            }
        });
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

    public static JContactInfo info(long uid) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), uid);
    }

    public static JContactInfo info(ContactInfo src) {
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, src.user.uid);
    }

    /**
     * A contact of another user: its user info is merged, its state (the relation to that other
     * user) is not.
     */
    public static JContactInfo infoOther(ContactInfo src) {
        JUserInfo.info(src.user);
        return info(src.user.uid);
    }

    public static List<JContactInfo> loadAll() {
        return tableController.queryRows(DataCenterDbs.getCurrentDb(), null, null);
    }
}
