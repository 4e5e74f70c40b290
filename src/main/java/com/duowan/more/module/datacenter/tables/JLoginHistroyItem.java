/*
 * Persists each account that has signed in on this device as a row keyed by uid, with a KvoStore
 * cache from buildCache and a single shared table controller for reads, saves and deletes. Every
 * static query, save and delete targets DataCenterDbs.getBaseDb(), not the current user's
 * database, so the list outlives a switch of user.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;

/**
 * One account that signed in on this device, keyed by uid. The rows live in the base database,
 * so every user sees them.
 */
public class JLoginHistroyItem extends KvoEntity {

    @KvoAnnotation(name = "uid", index = 0, flag = 0x02)
    public long uid;

    @KvoAnnotation(name = "nick", index = 1)
    public String nick;

    @KvoAnnotation(name = "logo", index = 2)
    public String logo;

    @KvoAnnotation(name = "cookie", index = 3)
    public String cookie;

    /**
     * 0 signed in, 1 signed out.
     */
    @KvoAnnotation(name = "state", index = 4)
    public int state;

    @KvoAnnotation(name = "pushseq", index = 5)
    public long pushseq;

    /**
     * Time of the last sign-in, in milliseconds.
     */
    @KvoAnnotation(name = "ts", index = 6)
    public long ts;

    /**
     * Built with the plain controller, so rows are filled column by column with no extra cursor or
     * proto handling.
     */
    public static final JDbTableController<JLoginHistroyItem> tableController = new JDbTableController<JLoginHistroyItem>(JLoginHistroyItem.class, JDb.sCacheId_JLoginHistroyItem);

    public static KvoStore buildCache() {
        return KvoStore.create(JLoginHistroyItem.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public Object newObject(Object key) {
                JLoginHistroyItem item = new JLoginHistroyItem();
                // The cache key is the boxed uid; a key of any other type throws
                // ClassCastException here.
                item.uid = (Long) key;
                return item;
            }
        });
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

    /**
     * Every account, the last one signed in first.
     */
    public static List<JLoginHistroyItem> queryLoginHistroy() {
        JDbTableController.QueryParams params = new JDbTableController.QueryParams();
        // ts holds the last sign-in time, so sorting on it puts accounts in sign-in order.
        params.orderBy = "ts";
        params.order = 1;
        return tableController.queryRows(DataCenterDbs.getBaseDb(), params);
    }

    public static JLoginHistroyItem queryLoginHistroy(long uid) {
        // The uid alone is the key, the same type the cache factory expects.
        return tableController.queryRow(DataCenterDbs.getBaseDb(), uid);
    }

    public static void addLoginHistroy(JLoginHistroyItem item) {
        tableController.save(DataCenterDbs.getBaseDb(), item);
    }

    /**
     * Identical to addLoginHistroy: the whole item is written, pushseq included, so any other
     * changed fields are saved too.
     */
    public static void addLoginHistroyPushSeq(JLoginHistroyItem item) {
        tableController.save(DataCenterDbs.getBaseDb(), item);
    }

    public static void removeLoginHistroy(long uid) {
        // Deletes by matching the uid column, so every row with that uid is removed.
        tableController.deleteRows(DataCenterDbs.getBaseDb(), new String[] {"uid"}, new Object[] {uid});
    }
}
