/*
 * Cache factory: newObject makes an empty JGroupInfo whose gid is the Long cache key, and the
 * other hooks do nothing.
 */
package com.duowan.more.module.datacenter.tables;

import unnamed.KvoStore;

final class JGroupInfoFactory
  extends KvoStore.ObjectFactory
{
  @Override
  public void cacheKWB() {}
  
  @Override
  public Object newObject(Object key)
  {
    JGroupInfo info = new JGroupInfo();
    info.gid = ((Long)key).longValue();
    return info;
  }
  
  @Override
  public void refreshValues(Object srcEntry, Object newEntryData) {}
}
