/*
 * Supplies the key and proto mapping for JGroupManagerMsg: key passes the version through, and
 * fromProto copies each field the GroupManagerMsg carries.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.GroupManagerMsg;

final class JGroupManagerMsgTableController
  extends JDbTableController<JGroupManagerMsg>
{
  JGroupManagerMsgTableController(Class tableClass, int cacheType)
  {
    super(tableClass, cacheType);
  }
  
  @Override
  public Object key(Object... keys)
  {
    return keys[0];
  }
  
  @Override
  public void fromProto(JDb db, JGroupManagerMsg record, Object value)
  {
    // version isn't copied here, because it is the record's key, taken from src.revision in
    // JGroupManagerMsg.info.
    GroupManagerMsg src = GroupManagerMsg.class.cast(value);
    if (src.applyUser != null) {
      // The applicant and the group are stored only by id. Each proto is first passed to its own
      // table's info, and the id is read from the record that returns.
      record.setValue("applyuid", JUserInfo.info(src.applyUser).uid);
    }
    if (src.timestamp != null) {
      record.setValue("timestamp", src.timestamp);
    }
    if (src.group != null) {
      record.setValue("gid", JGroupInfo.info(src.group).gid);
    }
    if (src.opresult != null) {
      record.setValue("opresult", src.opresult);
    }
    if (src.optype != null) {
      record.setValue("optype", src.optype);
    }
    if (src.opuid != null) {
      record.setValue("opuid", src.opuid);
    }
    if (src.remark != null) {
      record.setValue("remark", src.remark);
    }
    if (src.roler != null) {
      record.setValue("roler", src.roler.getValue());
    }
  }
}
