/*
 * Follows up a successful join of a show by refreshing user data, and shows a network toast on
 * timeout.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.ShowActivity;

public class ShowJoinResponseListener implements Request.ResponseCallback {
    final ShowActivity activity;
    final long showId;

    public ShowJoinResponseListener(ShowActivity activity, long showId) {
        this.activity = activity;
        this.showId = showId;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success == true) {
            // With showId -1 and group info loaded, the owner's tasks are also fetched; otherwise
            // only the current user is refreshed.
            if (showId == -1 && ShowActivity.accessGroupInfo(activity) != null) {
                ModuleScopes.userScope.get(UserService.class).fetchUserTasks(ShowActivity.accessGroupInfo(activity).ownerid, null);
            }
            // Runs on every successful join, whatever the showId is.
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
