/*
 * Contract for user operations: user info lookup and editing, message settings, images and albums,
 * tasks and rewards, ranks, distance, notices, groups and family lists. Most methods return
 * nothing and take a Request.ResponseCallback for the outcome. Only getUserInfo and getGroup
 * return data, a JUserInfo and a group state.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;

import java.util.List;

import protocol.SexType;
import protocol.UserImageOrderBy;
import protocol.UserImageType;
import protocol.UserInfo;
import protocol.UserMsgRejectList;
import protocol.UserSortBy;

/**
 * Callers in this module pass null callbacks, so every Request.ResponseCallback parameter has
 * to allow null.
 */
public interface UserService {

    public void reset();

    /**
     * uid is a boxed Long here, unlike the primitive long taken by fetchUserInfo and most other
     * methods, so a null value compiles.
     */
    public void requestUserInfo(final Long uid, final Request.ResponseCallback callback);

    public void requestUserInfoByNick(final String nick, final Request.ResponseCallback callback);

    public void requestUserInfoList(List<Long> userIdList, UserInfo userInfo, Request.ResponseCallback callback);

    public JUserInfo getUserInfo(long uid, boolean refresh);

    /**
     * UserLocationHelper calls this through ModuleScopes with a null callback. The UserInfo it
     * passes carries only uid, location and address, and either of the last two may be null.
     */
    public void modifyUserInfo(UserInfo userInfo, Request.ResponseCallback responseCallback);

    public void requestMessageSettings(Request.ResponseCallback callback);

    public void fetchUserInfo(long uid, Request.ResponseCallback callback);

    public void setMessageRejectList(UserMsgRejectList message, Request.ResponseCallback callback);

    /**
     * Like reset, requestRefererList and requestUserHonorList, this takes no callback, so its
     * outcome is not reported to the caller.
     */
    public void requestShowingUsers();

    public void requestNearbyUsers(Request.ResponseCallback callback);

    /**
     * Takes the same user, page index and refresh parameters as fetchShowAlbumnImages.
     */
    public void fetchUserImages(long userId, int index, boolean refresh, Request.ResponseCallback callback);

    public void uploadUserImages(List<String> paths, Request.ResponseCallback callback);

    public void likeUserImage(Long id, int likes, Request.ResponseCallback callback);

    public void fetchImageList(long userId, UserImageType type, UserImageOrderBy orderBy, Request.ResponseCallback callback);

    public void fetchShowAlbumnImages(long userId, int index, boolean refresh, Request.ResponseCallback callback);

    public void fetchShowAlbumnList(long userId, UserImageType type, UserImageOrderBy orderBy, Request.ResponseCallback callback);

    public void requestAppActConfig(Request.ResponseCallback callback);

    public void deleteUserImages(List<Integer> ids, List<String> urls, Request.ResponseCallback callback);

    public void fetchUserTasks(long uid, Request.ResponseCallback callback);

    public void fetchTaskReward(int taskType, Request.ResponseCallback callback);

    public void requestAppStateCheck(Request.ResponseCallback callback);

    public void requestUserTaskCheck(Request.ResponseCallback callback);

    public void requestRefererList();

    public void fetchUserRank(long userId, Request.ResponseCallback callback);

    public void requestUserHonorList(long userId);

    public void requestAppRate(Request.ResponseCallback callback);

    public void requestUserRank(SexType sexType, UserSortBy sortBy, Request.ResponseCallback callback);

    public void requestUserActiveDataList(List<Long> userIdList, Request.ResponseCallback callback);

    public void fetchUserDistance(long userId, Request.ResponseCallback callback);

    /**
     * Takes the same sex type and sort order as requestUserRank; UserRankList.obtain builds its
     * cache key from this pair.
     */
    public void requestCachedUserRank(SexType sexType, UserSortBy sortBy, Request.ResponseCallback responseCallback);

    public void fetchUserNotice(long userId, Request.ResponseCallback callback);

    /**
     * Returns a UserState2.GroupState directly, the same type GroupSearchUpdateTask creates and
     * stores per gid.
     */
    public UserState2.GroupState getGroup(long gid);

    public void requestUserTaskState(Request.ResponseCallback callback);

    public void requestNewbieTaskCheck(Request.ResponseCallback callback);

    public void requestFamilyList(Request.ResponseCallback callback);

    public void requestFamilyListMore(Request.ResponseCallback callback);

    public void requestNewFamilyListMore(Request.ResponseCallback callback);

    public void requestNewFamilyList(Request.ResponseCallback callback);

    public void requestActiveFamilyList(Request.ResponseCallback callback);
}
