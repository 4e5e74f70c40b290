/*
 * Keeps, per user id, a cached map from an int id to a long value. putValue stores into the map
 * directly and then raises a valueMap event itself, since a SparseArray put raises no KVO event.
 */
package unnamed;

import android.util.SparseArray;

import com.duowan.fw.kvo.KvoAnnotation;

public class UserRankTempValue extends KvoEntity {
    public static KvoStore cache = KvoStore.create("JUserRankTempValue", new UserRankTempValueFactory());
    @KvoAnnotation(a = "uid")
    public long uid;
    @KvoAnnotation(a = "valueMap")
    public SparseArray<Long> valueMap;

    public UserRankTempValue() {
        valueMap = new SparseArray<Long>();
    }

    public static UserRankTempValue obtain(long uid) {
        return cache.get(uid, true).cast(UserRankTempValue.class);
    }

    public static UserRankTempValue putValue(long uid, int id, long value) {
        UserRankTempValue userRankTempValue = obtain(uid);
        // An existing value for the same id is replaced: putting 5 and then 9 under id 2 leaves 9.
        userRankTempValue.valueMap.put(id, value);
        userRankTempValue.notifyKvoEvent("valueMap");
        return userRankTempValue;
    }

}
