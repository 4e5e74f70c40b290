/*
 * Sends every request the user info screen needs for one uid. These cover the user info (through
 * both fetchUserInfo and getUserInfo), the default image list, tasks, gifts, groups, sound albums
 * and honors. Each call either gets a null callback or takes none.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoActivity;

import protocol.UserImageOrderBy;
import protocol.UserImageType;

public class UserInfoLoadAllRunnable implements Runnable{
    final UserInfoActivity activity;

    public UserInfoLoadAllRunnable(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ModuleScopes.userScope.get(UserService.class).fetchUserInfo(UserInfoActivity.getUid(activity), null);
        ModuleScopes.userScope.get(UserService.class).getUserInfo(UserInfoActivity.getUid(activity), true);
        ModuleScopes.userScope.get(UserService.class).fetchImageList(UserInfoActivity.getUid(activity), UserImageType.UserImageType_Default, UserImageOrderBy.UserImageOrderBy_Default, null);
        ModuleScopes.userScope.get(UserService.class).fetchUserTasks(UserInfoActivity.getUid(activity), null);
        // Rank is requested only when the viewed uid differs from the current account's uid, so
        // the user's own profile skips it.
        if(UserInfoActivity.getUid(activity) != AccountApi.getCurrentUid()) {
            ModuleScopes.userScope.get(UserService.class).fetchUserRank(UserInfoActivity.getUid(activity), null);
        }
        ShopRequests.loadUserGifts(UserInfoActivity.getUid(activity), null);
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchGroup(UserInfoActivity.getUid(activity), null);
        ModuleScopes.audioScope.get(GroupOperations.class).loadSoundAlbumList(UserInfoActivity.getUid(activity), null);
        ModuleScopes.userScope.get(UserService.class).requestUserHonorList(UserInfoActivity.getUid(activity));
    }
}
