package com.duowan.more.module.datacenter.tables;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.UserForbidInfo;

import unnamed.AppLogger;

/**
 * Maps the UserForbidInfo proto onto JUserForbidInfo rows.
 */
final class JUserForbidInfoTableController extends JDbTableController<JUserForbidInfo> {
    JUserForbidInfoTableController(Class entityClass, int version) {
        super(entityClass, version);
    }

    @Override
    public void fromProto(JDb db, JUserForbidInfo entity, Object proto) {
        // Class.cast lets null through, so a null proto reaches the check below. A proto of
        // another type throws ClassCastException here.
        UserForbidInfo pBuilder = UserForbidInfo.class.cast(proto);
        if (pBuilder == null) {
            AppLogger.logError(this, "WRONG PROTO FORMAT IN USERFORDINFO");
            return;
        }
        // Only fields present in the proto are written, so absent fields keep their current
        // values.
        if (pBuilder.state != null) {
            entity.setValue(JUserForbidInfo.Kvo_state, pBuilder.state.getValue());
        }
        if (pBuilder.forbidtime != null) {
            entity.setValue(JUserForbidInfo.Kvo_forbidtime, pBuilder.forbidtime);
        }
        if (pBuilder.forbidsecond != null) {
            entity.setValue(JUserForbidInfo.Kvo_forbidsecond, pBuilder.forbidsecond);
        }
        if (pBuilder.reasontype != null) {
            entity.setValue(JUserForbidInfo.Kvo_reasontype, pBuilder.reasontype);
        }
        if (pBuilder.reason != null) {
            entity.setValue(JUserForbidInfo.Kvo_reason, pBuilder.reason);
        }
        if (pBuilder.opuid != null) {
            entity.setValue(JUserForbidInfo.Kvo_opuid, pBuilder.opuid);
        }
    }

    @Override
    public Object key(Object... objects) {
        // The key is just the uid, the first argument passed to queryRow or queryTarget.
        return objects[0];
    }
}
