/*
 * Cache factory: newObject makes an empty JGroupManagerMsg whose version is the Long cache key,
 * and the other hooks do nothing.
 */
package com.duowan.more.module.datacenter.tables;

import unnamed.KvoStore;

final class JGroupManagerMsgFactory
  extends KvoStore.ObjectFactory
{
  @Override
  public void cacheKWB() {}
  
  @Override
  public Object newObject(Object key)
  {
    JGroupManagerMsg msg = new JGroupManagerMsg();
    msg.version = ((Long)key).longValue();
    return msg;
  }
  
  @Override
  public void refreshValues(Object srcEntry, Object newEntryData) {}
}
