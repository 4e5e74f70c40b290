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
 * Callers in this module pass null callbacks, so every ProtoRequest.ResponseCallback parameter has
 * to allow null.
 */
public interface UserService {

    public void reset();

    public void requestUserInfo(final Long uid, final ProtoRequest.ResponseCallback callback);

    public void requestUserInfoByNick(final String nick, final ProtoRequest.ResponseCallback callback);

    public void requestUserInfoList(List<Long> userIdList, UserInfo userInfo, ProtoRequest.ResponseCallback callback);

    public JUserInfo getUserInfo(long uid, boolean refresh);

    /**
     * UserLocationHelper calls this with a UserInfo holding only uid, location and address, and a
     * null callback.
     */
    public void modifyUserInfo(UserInfo userInfo, ProtoRequest.ResponseCallback responseCallback);

    /**
     * SetupTask calls this with a null callback right after SettingsHolder.setup().
     */
    public void requestMessageSettings(ProtoRequest.ResponseCallback callback);

    public void fetchUserInfo(long uid, ProtoRequest.ResponseCallback callback);

    public void setMessageRejectList(UserMsgRejectList message, ProtoRequest.ResponseCallback callback);

    public void requestShowingUsers();

    public void requestNearbyUsers(ProtoRequest.ResponseCallback callback);

    public void fetchUserImages(long userId, int index, boolean refresh, ProtoRequest.ResponseCallback callback);

    public void uploadUserImages(List<String> paths, ProtoRequest.ResponseCallback callback);

    public void likeUserImage(Long id, int likes, ProtoRequest.ResponseCallback callback);

    public void fetchImageList(long userId, UserImageType type, UserImageOrderBy orderBy, ProtoRequest.ResponseCallback callback);

    public void fetchShowAlbumnImages(long userId, int index, boolean refresh, ProtoRequest.ResponseCallback callback);

    public void fetchShowAlbumnList(long userId, UserImageType type, UserImageOrderBy orderBy, ProtoRequest.ResponseCallback callback);

    public void requestAppActConfig(ProtoRequest.ResponseCallback callback);

    public void deleteUserImages(List<Integer> ids, List<String> urls, ProtoRequest.ResponseCallback callback);

    public void fetchUserTasks(long uid, ProtoRequest.ResponseCallback callback);

    public void fetchTaskReward(int taskType, ProtoRequest.ResponseCallback callback);

    public void requestAppStateCheck(ProtoRequest.ResponseCallback callback);

    public void requestUserTaskCheck(ProtoRequest.ResponseCallback callback);

    public void requestRefererList();

    public void fetchUserRank(long userId, ProtoRequest.ResponseCallback callback);

    public void requestUserHonorList(long userId);

    public void requestAppRate(ProtoRequest.ResponseCallback callback);

    /**
     * The argument order is sexType then sortBy, the reverse of UserRankList.obtain and
     * StringUtils.rankKey.
     */
    public void requestUserRank(SexType sexType, UserSortBy sortBy, ProtoRequest.ResponseCallback callback);

    public void requestUserActiveDataList(List<Long> userIdList, ProtoRequest.ResponseCallback callback);

    public void fetchUserDistance(long userId, ProtoRequest.ResponseCallback callback);

    /**
     * Takes its arguments in the same order as requestUserRank.
     */
    public void requestCachedUserRank(SexType sexType, UserSortBy sortBy, ProtoRequest.ResponseCallback responseCallback);

    public void fetchUserNotice(long userId, ProtoRequest.ResponseCallback callback);

    public UserState2.GroupState getGroup(long gid);

    public void requestUserTaskState(ProtoRequest.ResponseCallback callback);

    public void requestNewbieTaskCheck(ProtoRequest.ResponseCallback callback);

    public void requestFamilyList(ProtoRequest.ResponseCallback callback);

    public void requestFamilyListMore(ProtoRequest.ResponseCallback callback);

    public void requestNewFamilyListMore(ProtoRequest.ResponseCallback callback);

    public void requestNewFamilyList(ProtoRequest.ResponseCallback callback);

    public void requestActiveFamilyList(ProtoRequest.ResponseCallback callback);
}
