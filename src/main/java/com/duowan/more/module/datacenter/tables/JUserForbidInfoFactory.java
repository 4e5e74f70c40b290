package com.duowan.more.module.datacenter.tables;

import unnamed.KvoStore;

/**
 * Builds an empty JUserForbidInfo for a cache key, which must be a Long uid; any other key type
 * fails the cast in newObject.
 */
final class JUserForbidInfoFactory extends KvoStore.ObjectFactory {
    JUserForbidInfoFactory() {
    }

    @Override
    public void refreshValues(Object obj, Object newValue) {
    }

    @Override
    public Object newObject(Object key) {
        JUserForbidInfo info = new JUserForbidInfo();
        info.uid = (Long) key;
        return info;
    }

    @Override
    public void cacheKWB() {
    }
}
