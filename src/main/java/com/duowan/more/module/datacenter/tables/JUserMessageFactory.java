package com.duowan.more.module.datacenter.tables;

import unnamed.KvoStore;

/**
 * Rebuilds a JUserMessage from a cache key of the form uid:version:seq, so 5:12:0 gives uid 5,
 * version 12, seq 0; a key with fewer parts or non-numeric parts throws.
 */
final class JUserMessageFactory extends KvoStore.ObjectFactory {
    JUserMessageFactory() {
    }

    @Override
    public void refreshValues(Object obj, Object newValue) {
    }

    @Override
    public Object newObject(Object key) {
        String[] parts = ((String) key).split(":");
        JUserMessage message = new JUserMessage();
        message.uid = Long.valueOf(parts[0]);
        message.version = Long.valueOf(parts[1]);
        message.seq = Integer.valueOf(parts[2]);
        return message;
    }

    @Override
    public void cacheKWB() {
    }
}
