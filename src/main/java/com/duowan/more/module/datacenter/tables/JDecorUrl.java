/*
 * Keeps one KVO-backed row per decoration id, holding that decoration's url. The static table
 * controller copies the url out of a Decoration protocol object and uses the first query argument
 * as the row key. The two info methods look rows up in the base database, one by id and one from a
 * Decoration. buildCache supplies a store whose factory makes empty rows with only the id set.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.Decoration;

import unnamed.KvoStore;
import unnamed.DataCenterDbs;
import unnamed.Kvo;
import unnamed.KvoEntity;

public class JDecorUrl extends KvoEntity {
    public static final String Kvo_id = "id";
    public static final String Kvo_url = "url";
    @KvoAnnotation(index = 0, flag = 2, name = "id")
    public int id;
    @KvoAnnotation(index = 1, name = "url")
    public String url;

    public static final JDbTableController<JDecorUrl> tableController = new JDbTableController<JDecorUrl>(JDecorUrl.class, 23) {
        @Override
        public void fromProto(final JDb database, final JDecorUrl t, final Object protocol) {
            Decoration proto = Decoration.class.cast(protocol);
            // A null url in the protocol leaves the stored url as it was, so a partial update
            // keeps the earlier value.
            if (proto.url != null) {
                t.setValue("url", proto.url);
            }
        }

        @Override
        public Object key(final Object ...arguments) {
            // The key is the first argument exactly as passed, so info(5) queries with key 5;
            // newObject later casts keys to Integer, so callers pass an int id.
            return arguments[0];
        }
    };

    public static void create(final JDb database) {
        tableController.create(database);
    }

    public static JDecorUrl info(final int id) {
        return tableController.queryRow(DataCenterDbs.getBaseDb(), id);
    }

    public static JDecorUrl info(final Decoration decoration) {
        // The decoration's id is the row key, the same key the id-based info uses, so both reach
        // the same row.
        return tableController.queryTarget(DataCenterDbs.getBaseDb(), decoration, decoration.id);
    }

    public static KvoStore buildCache() {
        return KvoStore.create(JDecorUrl.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public void cacheKWB() {
            }

            @Override
            public java.lang.Object newObject(final java.lang.Object key) {
                JDecorUrl self = new JDecorUrl();
                // The key arrives as an Object; unboxing anything but an Integer throws
                // ClassCastException.
                self.id = (Integer) key;
                return self;
            }

            @Override
            public void refreshValues(final Object key, final Object updated) {
            }
        });
    }
}
