/*
 * Repeating poll for shows: each run searches show-type groups sorted by show start time, passing
 * 0 and 12 as the paging arguments, but only when refresh is enabled, a user is logged in, the
 * fragment has focus and MainActivity is the current activity.
 */
package unnamed;

import com.duowan.more.MoreApp;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.square.view.MainSquareShowingView;

import protocol.GroupInfo;
import protocol.GroupSortBy;
import protocol.GroupTags;
import protocol.GroupType;

public class ShowingPollTask implements Runnable {
    final MainSquareShowingView view;

    public ShowingPollTask(MainSquareShowingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (MainSquareShowingView.isRefreshEnabled(view) && AccountApi.isLoggedIn() && view.isFragmentFocus
                && ((MoreApp)AppContext.app).getCurrentActivity() instanceof MainActivity) {
            GroupInfo groupInfo = GroupInfo.newBuilder().gid(0L).name("")
                .logourl("").members(0).fans(0).address("").ownerid(0L)
                .sortorder(0).password("").tags(GroupTags.newBuilder().build())
                .startTime(0L).build();
            // The filter is the GroupInfo built above with empty tags; the other criteria are
            // passed as null.
            ModuleScopes.groupListScope.get(GroupListApi.class)
                .searchGroupsFull(null, GroupSortBy.GroupSortByShowStartTime, null, null, null,
                        GroupType.GroupTypeShow, groupInfo, 0, 12, null, null);
        }
        // The repost sits outside the if, so polling keeps going while the conditions fail and a
        // later run can search again.
        view.postDelayed(MainSquareShowingView.getRefreshTask(view), MainSquareShowingView.getRefreshInterval(view));
    }
}
