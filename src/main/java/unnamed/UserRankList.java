/*
 * Keeps a cached, observable list of user ids forming one ranking, keyed by a string built from
 * the sort order and sex type, so each pair has its own list. The constructor creates the list, so
 * it is present on every instance.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import protocol.SexType;
import protocol.UserSortBy;

public class UserRankList extends KvoEntity {
    public static KvoStore cache = KvoStore.create("JUserRankList",new UserRankListFactory());
    @KvoAnnotation(a = "key")
    public String key;
    @KvoAnnotation(a = "ranklist")
    public KvoList<Long> ranklist;

    public static UserRankList obtain(UserSortBy sortBy, SexType sexType) {
        String key = StringUtils.rankKey(sortBy, sexType);
        return cache.get(key, true).cast(UserRankList.class);
    }

    public UserRankList() {
        ranklist = new KvoList<Long>(this, "ranklist");
    }
}
