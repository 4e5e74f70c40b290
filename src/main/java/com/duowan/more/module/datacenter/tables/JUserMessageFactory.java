package com.duowan.more.module.datacenter.tables;

import unnamed.KvoStore;

final class JUserMessageFactory extends KvoStore.ObjectFactory {
    JUserMessageFactory() {
    }

    @Override
    public void refreshValues(Object obj, Object newValue) {
    }

    @Override
    public Object newObject(Object key) {
        // Reverses key(). "5:12:0" gives uid 5, version 12, seq 0. A key with fewer than three
        // parts throws ArrayIndexOutOfBoundsException.
        String[] key2 = ((String) key).split(":");
        JUserMessage message = new JUserMessage();
        message.uid = Long.valueOf(key2[0]);
        message.version = Long.valueOf(key2[1]);
        message.seq = Integer.valueOf(key2[2]);
        return message;
    }

    @Override
    public void cacheKWB() {
    }
}
