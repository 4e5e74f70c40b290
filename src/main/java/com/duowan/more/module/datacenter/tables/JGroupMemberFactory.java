/*
 * Builds JGroupMember cache entries from "gid:uid" string keys, the form
 * JGroupMemberTableController.key produces; the other factory hooks do nothing.
 */
package com.duowan.more.module.datacenter.tables;

import unnamed.KvoStore;

final class JGroupMemberFactory
  extends KvoStore.ObjectFactory
{
  @Override
  public void cacheKWB() {}
  
  @Override
  public Object newObject(Object key)
  {
    // The key must contain ":". For example, "100:7" yields gid 100 and uid 7.
    String[] ids = ((String)key).split(":");
    JGroupMember member = new JGroupMember();
    // Long.valueOf throws NumberFormatException if either part is not a number.
    member.gid = Long.valueOf(ids[0]).longValue();
    member.uid = Long.valueOf(ids[1]).longValue();
    return member;
  }
  
  @Override
  public void refreshValues(Object srcEntry, Object newEntryData) {}
}
