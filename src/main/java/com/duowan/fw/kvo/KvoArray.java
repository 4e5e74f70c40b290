package com.duowan.fw.kvo;

import java.util.List;

import unnamed.KvoEntity;

/**
 * List-change types: the kind of a change and the index range it covers. They travel in a kvo
 * event's changes map under "changeKind" and "changeIndexesKey".
 */
public class KvoArray {

    public enum NSKeyValueSetMutationKind {
        NSKeyValueChangeSetting, NSKeyValueChangeInsertion, NSKeyValueChangeRemoval, NSKeyValueChangeReplacement
    }

    public static class NSRange {
        public int location;
        public int length;

        public NSRange(int location, int length) {
            this.location = location;
            this.length = length;
        }

        public static NSRange make(int location, int length) {
            return new NSRange(location, length);
        }
    }

    /**
     * Replaces the list property key of owner by newList and notifies its observers.
     */
    public static void set(KvoEntity owner, String key, List<?> oldList, List<?> newList) {
        owner.setValue(key, newList);
    }
}
