/*
 * Maps one user's forbid record to a key-value observable entity kept in a local table and keyed
 * by uid. Every static lookup goes through the shared tableController against
 * DataCenterDbs.getCurrentDb(), while create(db) takes an explicit JDb. The proto-based lookups
 * hand a UserForbidInfo to queryTarget together with the uid. JUserForbidInfoTableController
 * supplies fromProto, which copies the set fields of such a proto onto an entity. buildCache pairs
 * the class name with JUserForbidInfoFactory, which makes blank entities from a Long uid.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

import protocol.UserForbidInfo;
import protocol.UserInfo;

import unnamed.KvoEvent;
import unnamed.KvoStore;
import unnamed.DataCenterDbs;
import unnamed.KvoEntity;

public class JUserForbidInfo extends KvoEntity {

    public static final String Kvo_forbidsecond = "forbidsecond";
    public static final String Kvo_forbidtime = "forbidtime";
    public static final String Kvo_opuid = "opuid";
    public static final String Kvo_reason = "reason";
    public static final String Kvo_reasontype = "reasontype";
    public static final String Kvo_state = "state";
    public static final String Kvo_uid = "uid";

    public JUserForbidInfo() {
    }

    /**
     * uid is the only field with flag = 2, and it is the single key value passed to queryRow in
     * info(long).
     */
    @KvoAnnotation(name = "uid", index = 0, flag = 2)
    public long uid;
    @KvoAnnotation(name = "state", index = 1)
    public int state;
    @KvoAnnotation(name = "forbidtime", index = 2)
    public long forbidtime;
    @KvoAnnotation(name = "forbidsecond", index = 3)
    public long forbidsecond;
    @KvoAnnotation(name = "reasontype", index = 4)
    public int reasontype;
    @KvoAnnotation(name = "reason", index = 5)
    public String reason;
    @KvoAnnotation(name = "opuid", index = 6)
    public long opuid;

    /**
     * The controller's key() returns the first key value unchanged, so every lookup here is keyed
     * by the boxed uid.
     */
    public static final JDbTableController<JUserForbidInfo> tableController = new JUserForbidInfoTableController(JUserForbidInfo.class, 3);

    public static KvoStore buildCache() {
        return KvoStore.create(JUserForbidInfo.class.getName(), new JUserForbidInfoFactory());
    }

    public static JUserForbidInfo info(long uid) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), uid);
    }

    public static JUserForbidInfo info(UserInfo pojo) {
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), pojo.forbid, pojo.uid);
    }

    public static JUserForbidInfo info(long uid, UserForbidInfo forbidInfo) {
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), forbidInfo, uid);
    }

    public static List<JUserForbidInfo> loadAll() {
        return tableController.queryRows(DataCenterDbs.getCurrentDb(), null, null);
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

}
