/*
 * Converts UserMsg protos and database cursors into JUserMessage entities, and builds the string
 * cache key that JUserMessageFactory parses back. fromProto fills message fields, while fromCursor
 * adds the parsed extjson after the base class has read the columns.
 */
package com.duowan.more.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.UserMsg;

import unnamed.AppLogger;
import unnamed.StringUtils;
import unnamed.DataCenterDbs;

final class JUserMessageTableController extends JDbTableController<JUserMessage> {
    JUserMessageTableController(Class entityClass, int version) {
        super(entityClass, version);
    }

    @Override
    public void fromProto(JDb db, JUserMessage entity, Object proto) {
        UserMsg msg = UserMsg.class.cast(proto);
        // A state of 0 is replaced by 256, so a new entity gets that value while a state already
        // set is kept across later protos.
        if (entity.state == 0) {
            entity.state = 256;
        }
        if (msg.revision != null) {
            entity.version = msg.revision;
        }
        if (msg.message != null) {
            entity.message = msg.message;
        }
        if (msg.timestamp != null) {
            entity.timestamp = msg.timestamp;
        }
        if (msg.extfield != null) {
            entity.extfield = msg.extfield;
        }
        if (msg.msgtype != null) {
            entity.msgtype = msg.msgtype.getValue();
        }
        if (msg.sourceid != null) {
            entity.sourceid = msg.sourceid;
        }
        if (msg.gid != null) {
            entity.gid = msg.gid;
        }
        // The sender is passed to JUserInfo.info on its own; the result is not used and no field
        // of this entity is set from it.
        if (msg.userinfo != null) {
            JUserInfo.info(msg.userinfo);
        }
        if (msg.contentType != null) {
            entity.contenttype = msg.contentType.getValue();
        }
    }

    @Override
    public Object key(Object... objects) {
        // Key format is "uid:version:seq". For example, 5, 12, 0 gives "5:12:0". JUserMessageFactory
        // splits it on ':' in the same order.
        return StringUtils.concat(objects[0], ":", objects[1], ":", objects[2]);
    }

    @Override
    public void fromCursor(JDb db, JUserMessage entity, Cursor cursor) {
        // The base call runs first so that extjson holds the row's value before it is parsed
        // below.
        super.fromCursor(db, entity, cursor);
        try {
            if (entity.extjson != null) {
                entity.json = DataCenterDbs.gson.fromJson(entity.extjson, JUserMessage.JUserMessageJson.class);
            }
        } catch (Exception e) {
            AppLogger.logError(entity, "JUserMessage from Cursor build extjson failed : " + entity.extjson);
        }
    }
}
