/*
 * Category rows keyed by cid, in the table GroupCategory with the columns cid, parent, name, desc
 * and orderIndex, and cid as the primary key. The controller keeps the base fromProto, which
 * writes nothing.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import unnamed.KvoEntity;
import unnamed.KvoStore;

/**
 * Persisted group category keyed by cid.
 */
public class JGroupCategory extends KvoEntity {

    @KvoAnnotation(name = "cid", index = 0, flag = 0x02)
    public int cid;

    @KvoAnnotation(name = "parent", index = 1)
    public int parent;

    @KvoAnnotation(name = "name", index = 2)
    public String name;

    @KvoAnnotation(name = "desc", index = 3)
    public String desc;

    @KvoAnnotation(name = "orderIndex", index = 4)
    public int orderIndex;

    public static final JDbTableController<JGroupCategory> tableController = new JDbTableController<JGroupCategory>(JGroupCategory.class, JDb.sCacheId_JGroupCategory);

    public static KvoStore buildCache() {
        return KvoStore.create(JGroupCategory.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public Object newObject(Object key) {
                JGroupCategory category = new JGroupCategory();
                // The key must be an Integer, such as a boxed cid, or this cast throws
                // ClassCastException.
                category.cid = (Integer) key;
                return category;
            }
        });
    }

    public static void create(JDb db) {
        // CREATE TABLE IF NOT EXISTS, so repeated calls leave an existing table alone.
        tableController.create(db);
    }
}
