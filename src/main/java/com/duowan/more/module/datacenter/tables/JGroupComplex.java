package com.duowan.more.module.datacenter.tables;

import unnamed.KvoEntity;
import unnamed.KvoStore;

/**
 * Everything known about one gid, built once per gid and then served from the cache.
 */
public class JGroupComplex extends KvoEntity {

    public long gid;

    public JGroupInfo info;

    public static KvoStore cache = KvoStore.create("groupcomplex", 0, new KvoStore.ObjectFactory() {
        @Override
        public Object newObject(Object key) {
            JGroupComplex data = new JGroupComplex();
            data.gid = (Long) key;
            data.info = JGroupInfo.info(data.gid);
            return data;
        }
    });
}
