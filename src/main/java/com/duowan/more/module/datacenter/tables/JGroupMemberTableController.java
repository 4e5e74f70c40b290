/*
 * Maps GroupMember protos onto JGroupMember records and builds the composite cache key. fromProto
 * copies the fields that are present and sets uid from the embedded user, whose proto it also
 * passes on to JUserInfo.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.GroupMember;

import unnamed.StringUtils;

final class JGroupMemberTableController
  extends JDbTableController<JGroupMember>
{
  JGroupMemberTableController(Class tableClass, int cacheType)
  {
    super(tableClass, cacheType);
  }
  
  // key is "gid:uid"
  @Override
  public Object key(Object... keys)
  {
    // Example: gid 100 and uid 7 give "100:7"; JGroupMemberFactory splits this back.
    return StringUtils.concat(new Object[] { keys[0], ":", keys[1] });
  }
  
  @Override
  public void fromProto(JDb db, JGroupMember entry, Object value)
  {
    GroupMember src = GroupMember.class.cast(value);
    if (src.roler != null) {
      // roler and state are stored as the int from getValue().
      entry.setValue("roler", src.roler.getValue());
    }
    if (src.cardname != null) {
      entry.setValue("cardname", src.cardname);
    }
    if (src.state != null) {
      entry.setValue("state", src.state.getValue());
    }
    if (src.score != null) {
      entry.setValue("score", src.score);
    }
    if (src.user != null)
    {
      // uid is assigned straight to the field instead of through setValue, and the user proto is
      // also sent through JUserInfo.info.
      entry.uid = src.user.uid;
      JUserInfo.info(src.user);
    }
    if (src.contrib != null) {
      entry.setValue("contrib", src.contrib);
    }
  }
}
