/*
 * Stores group tags keyed by an integer id and fills them from protocol GroupTag objects. The
 * cache factory creates a tag holding only its id. The table controller's key method returns the
 * first key value unchanged, so the Integer cast in newObject expects that same id. fromProto sets
 * title, desc and color only when the protocol value is non-null, so missing fields keep their
 * stored values.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.GroupTag;

import unnamed.DataCenterDbs;
import unnamed.Kvo;
import unnamed.KvoStore;
import unnamed.KvoEntity;

public class JGroupTag extends KvoEntity {
    public static final String Kvo_id = "id";
    @KvoAnnotation(name = Kvo_id, index = 0, flag = 2)
    public int id;
    public static final String Kvo_title = "title";
    @KvoAnnotation(name = Kvo_title, index = 1)
    public String title;
    public static final String Kvo_desc = "desc";
    @KvoAnnotation(name = Kvo_desc, index = 2)
    public String desc;
    public static final String Kvo_color = "color";
    @KvoAnnotation(name = Kvo_color, index = 3)
    public int color;

    public static KvoStore buildCache() {
        return KvoStore.create(JGroupTag.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public void refreshValues(Object object, Object values) {
            }

            @Override
            public Object newObject(Object primaryKey) {
                JGroupTag jgrouptag = new JGroupTag();
                // A non-Integer key throws ClassCastException; info(int) passes an autoboxed
                // Integer.
                jgrouptag.id = (Integer)primaryKey;
                return jgrouptag;
            }

            @Override
            public void cacheKWB() {
            }
        });
    }

    public static final JDbTableController<JGroupTag> tableController = new JDbTableController<JGroupTag>(JGroupTag.class, 19) {

        @Override
        public Object key(Object... vals) {
            // The id is used directly as the key, with no string building as in composite-key
            // tables.
            return vals[0];
        }

        @Override
        public void fromProto(JDb db, JGroupTag jgrouptag, Object protoEntity) {
            GroupTag pb = GroupTag.class.cast(protoEntity);
            if (pb.title != null) {
                // Values go through setValue rather than direct field assignment.
                jgrouptag.setValue(Kvo_title, pb.title);
            }
            if (pb.desc != null) {
                jgrouptag.setValue(Kvo_desc, pb.desc);
            }
            if (pb.color != null) {
                jgrouptag.setValue(Kvo_color, pb.color);
            }
        }

    };

    public static void create(JDb db) {
        tableController.create(db);
    }

    public static JGroupTag info(int id) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), id);
    }

    public static JGroupTag info(GroupTag pbGrouptag) {
        // The protocol tag's own id selects the row, and the tag then fills it through fromProto.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), pbGrouptag, pbGrouptag.id);
    }
}
