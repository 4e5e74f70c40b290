/*
 * Show-effect rows keyed by id, in the table GroupEffect with the columns id, name, txt, imageUrl
 * and audioUrl, and id as the primary key. info(int) returns the cached row and loads it from the
 * current database on its first query. info(GroupEffect) also merges the message into that same
 * instance and saves it.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.GroupEffect;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;

/**
 * Cached and persisted show effect keyed by id, filled from protocol.GroupEffect.
 */
public class JGroupEffect extends KvoEntity {

    @KvoAnnotation(name = "id", index = 0, flag = 0x02)
    public int id;

    @KvoAnnotation(name = "name", index = 1)
    public String name;

    @KvoAnnotation(name = "txt", index = 2)
    public String txt;

    @KvoAnnotation(name = "imageUrl", index = 3)
    public String imageUrl;

    @KvoAnnotation(name = "audioUrl", index = 4)
    public String audioUrl;

    public static final JDbTableController<JGroupEffect> tableController = new JDbTableController<JGroupEffect>(JGroupEffect.class, JDb.sCacheId_JGroupEffect) {

        @Override
        public void fromProto(JDb db, JGroupEffect entry, Object proto) {
            // A null field in the message leaves the stored value as it is. Present fields go
            // through setValue so observers see the change.
            GroupEffect effect = GroupEffect.class.cast(proto);
            if (effect.name != null) {
                entry.setValue("name", effect.name);
            }
            if (effect.txt != null) {
                entry.setValue("txt", effect.txt);
            }
            if (effect.imageUrl != null) {
                entry.setValue("imageUrl", effect.imageUrl);
            }
            if (effect.audioUrl != null) {
                entry.setValue("audioUrl", effect.audioUrl);
            }
        }
    };

    public static KvoStore buildCache() {
        return KvoStore.create(JGroupEffect.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public Object newObject(Object key) {
                JGroupEffect effect = new JGroupEffect();
                // info(int) boxes id into the Integer that arrives here as the key.
                effect.id = (Integer) key;
                return effect;
            }
        });
    }

    public static void create(JDb db) {
        // id becomes an INT column and the four strings become TEXT columns.
        tableController.create(db);
    }

    public static JGroupEffect info(int id) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), id);
    }

    public static JGroupEffect info(GroupEffect src) {
        // Returns the instance that info(src.id) would return, after the merge. The save is queued
        // unless the caller is already on the database thread.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, src.id);
    }
}
