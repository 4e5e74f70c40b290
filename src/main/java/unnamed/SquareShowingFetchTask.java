/*
 * Periodic sync: while the scroll view is attached and a user is logged in it requests the first
 * 15 show-type groups sorted by show start time, then reposts the view's sync task.
 */
package unnamed;

import com.duowan.more.ui.square.view.SquareShowingScrollView;

import protocol.GroupSortBy;
import protocol.GroupType;

public class SquareShowingFetchTask implements Runnable {
    final SquareShowingScrollView scrollView;
    
    public SquareShowingFetchTask(SquareShowingScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        if(SquareShowingScrollView.isAttached(scrollView) && AccountApi.isLoggedIn()) {
            ModuleScopes.groupListScope.get(GroupListApi.class).
                searchGroupsPaged(null, GroupSortBy.GroupSortByShowStartTime, null, null, GroupType.GroupTypeShow, 0, 
                        15, null);
        }
        
        // Reposted after the view's sync interval whether or not the fetch ran, so a skipped round
        // does not end the posting here.
        scrollView.postDelayed(
                SquareShowingScrollView.getSyncTask(scrollView), 
                SquareShowingScrollView.getSyncInterval(scrollView));
    }

}
