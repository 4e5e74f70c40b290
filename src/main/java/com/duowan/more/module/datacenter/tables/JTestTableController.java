/*
 * Test table entity whose public long fields, declared through KvoAnnotation, map to columns
 * handled by a shared JDbTableController. Static helpers create the table and query, save or
 * delete rows. Apart from create, which is given its database, each helper works on
 * DataCenterDbs.getCurrentDb(). A KvoStore named after the class builds new instances through its
 * factory.
 */
package com.duowan.more.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

import unnamed.DataCenterDbs;
import unnamed.KvoStore;
import unnamed.KvoEntity;

/*** 测试表的表操作实例 ************/
public class JTestTableController extends KvoEntity {

    public static final String Kvo_id1 = "id1";
    public static final String Kvo_id2 = "id2";
    public static final String Kvo_normalField = "normalField";
    public static final String Kvo_notSaveDbField = "notSaveDbField";

    /**
     * The second constructor argument is 0; fromCursor only defers to the base implementation, so
     * reading a cursor stays with the base class.
     */
    public static final JDbTableController<JTestTableController> tableController = new JDbTableController<JTestTableController>(JTestTableController.class, 0) {

        @Override
        public void fromProto(JDb db, JTestTableController info, Object target) {
        }

        @Override
        public Object key(Object... args) {
            return null;
        }

        @Override
        public void fromCursor(JDb db, JTestTableController info, Cursor cursor) {
            super.fromCursor(db, info, cursor);
        }
    };

    /**
     * id1 and id2 both carry flag 2 and take indexes 0 and 1, the same order in which info(id1,
     * id2) passes them to queryRow.
     */
    @KvoAnnotation(name = Kvo_id1, index = 0, flag = 2)
    public long id1;
    @KvoAnnotation(name = Kvo_id2, index = 1, flag = 2)
    public long id2;
    @KvoAnnotation(name = Kvo_normalField, index = 2)
    public long normalField;
    @KvoAnnotation(name = Kvo_notSaveDbField, flag = 1)
    public long notSaveDbField; // 不保存到数据库中
    public long singleField;    // not kvo

    /**
     * The factory ignores the key, so every new cache entry starts with all fields at zero.
     */
    public static final KvoStore cache = KvoStore.create(JTestTableController.class.getName(), new KvoStore.ObjectFactory() {
        @Override
        public Object newObject(Object key) {
            return new JTestTableController();
        }

        @Override
        public void cacheKWB() {
        }

        @Override
        public void refreshValues(Object obj, Object keyValues) {
        }
    });


    public static void create(JDb db) {
        tableController.create(db);
    }

    public static JTestTableController info(long id1, long id2) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), id1, id2);
    }

    public static JTestTableController info(Object value) {
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), value, Kvo_id1, Kvo_id2);
    }

    public static List<JTestTableController> queryRows() {
        // Filters the id1 column with the fixed string "value1" as its value, so the result never
        // depends on caller input.
        return tableController.queryRows(DataCenterDbs.getCurrentDb(), new String[]{Kvo_id1}, new String[]{"value1"});
    }

    public static void save(JTestTableController obj) {
        tableController.save(DataCenterDbs.getCurrentDb(), obj);
    }

    public static void save(List<JTestTableController> objs) {
        // Batch form of save(obj), writing the whole list in one saveRows call.
        tableController.saveRows(DataCenterDbs.getCurrentDb(), objs);
    }


    public static void delete(JTestTableController obj) {
        tableController.delete(DataCenterDbs.getCurrentDb(), obj);
    }

    public static void deleteRows(long value) {
        // Matches on the id1 column alone, with value as the only condition; id2 is not part of
        // the filter.
        tableController.deleteRows(DataCenterDbs.getCurrentDb(), new String[]{Kvo_id1}, new Object[]{value});
    }

}
