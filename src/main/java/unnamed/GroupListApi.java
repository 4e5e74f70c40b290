/*
 * Requests for group listings, single groups, members, notices and member counts, each answering
 * through a Request.ResponseCallback, plus a revision-based sync with no callback.
 */
package unnamed;

import protocol.GroupInfo;
import protocol.GroupSortBy;
import protocol.GroupSortOrderBy;
import protocol.GroupType;

public interface GroupListApi {
    /**
     * The category is a plain int code, not one of the protocol enums the search methods take.
     */
    void fetchPage(final int category, final Request.ResponseCallback cb);

    /**
     * The only member here without a callback; it takes a revision number instead.
     */
    void syncGroupList(long revision);

    void fetchGroup(long gid, Request.ResponseCallback cb);

    /**
     * Takes a region id, a last-seen group and a cache flag that searchGroupsPaged does not.
     */
    void searchGroupsFull(Integer reqId,
                          GroupSortBy sortBy,
                          Long regionId,
                          GroupSortOrderBy order,
                          String searchKey,
                          GroupType groupType,
                          GroupInfo lastInfo,
                          int pageSize,
                          int reqTimes,
                          Boolean fromCache,
                          final Request.ResponseCallback callback);

    /**
     * Same sort, order, key and type inputs as the full search, without region, last group or
     * cache flag.
     */
    void searchGroupsPaged(Integer reqId,
                           GroupSortBy sortBy,
                           GroupSortOrderBy order,
                           String searchKey,
                           GroupType groupType,
                           int pageSize,
                           int reqTimes,
                           final Request.ResponseCallback callback);

    void fetchAll(final Request.ResponseCallback cb);

    void fetchRecommended(final Request.ResponseCallback cb);

    /**
     * Takes a group id, as do the notice and member-count requests.
     */
    void fetchMembers(long gid, Request.ResponseCallback cb);

    void fetchHot(final Request.ResponseCallback cb);

    void fetchNotices(long gid, Request.ResponseCallback cb);

    void fetchMine(Request.ResponseCallback cb);

    void fetchMemberCount(long gid, Request.ResponseCallback cb);

    void fetchNearby(final Request.ResponseCallback cb);

    void fetchFeatured(final Request.ResponseCallback cb);

    void fetchTop(final Request.ResponseCallback cb);

    void fetchNew(final Request.ResponseCallback cb);
}
