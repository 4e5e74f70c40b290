/*
 * Converts UserForbidInfo protos into JUserForbidInfo entities and defines the table's key as the
 * uid itself.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.UserForbidInfo;

import unnamed.AppLogger;

final class JUserForbidInfoTableController extends JDbTableController<JUserForbidInfo> {
    JUserForbidInfoTableController(Class entityClass, int version) {
        super(entityClass, version);
    }

    @Override
    public void fromProto(JDb db, JUserForbidInfo entity, Object proto) {
        // Class.cast returns null only for a null proto, which is logged and leaves the entity
        // unchanged; a proto of another type throws ClassCastException here.
        UserForbidInfo info = UserForbidInfo.class.cast(proto);
        if (info == null) {
            AppLogger.logError(this, "WRONG PROTO FORMAT IN USERFORDINFO");
            return;
        }
        // Each field is written through setValue only when the proto carries it, so absent fields
        // keep their stored values; state is stored as its enum's int value.
        if (info.state != null) {
            entity.setValue(JUserForbidInfo.Kvo_state, info.state.getValue());
        }
        if (info.forbidtime != null) {
            entity.setValue(JUserForbidInfo.Kvo_forbidtime, info.forbidtime);
        }
        if (info.forbidsecond != null) {
            entity.setValue(JUserForbidInfo.Kvo_forbidsecond, info.forbidsecond);
        }
        if (info.reasontype != null) {
            entity.setValue(JUserForbidInfo.Kvo_reasontype, info.reasontype);
        }
        if (info.reason != null) {
            entity.setValue(JUserForbidInfo.Kvo_reason, info.reason);
        }
        if (info.opuid != null) {
            entity.setValue(JUserForbidInfo.Kvo_opuid, info.opuid);
        }
    }

    @Override
    public Object key(Object... objects) {
        return objects[0];
    }
}
