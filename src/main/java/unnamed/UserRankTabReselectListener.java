/*
 * Forwards a reselected tab index to the rank activity's view pager so that page refocuses. It
 * does nothing when the activity has no pager.
 */
package unnamed;

import com.duowan.more.ui.base.view.BaseTabPagerIndicator;
import com.duowan.more.ui.rank.UserRankActivity;

public class UserRankTabReselectListener implements BaseTabPagerIndicator.OnTabReselectedListener {
	final UserRankActivity activity;

	public UserRankTabReselectListener(UserRankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabReselected(int tabIndex) {
		if (UserRankActivity.getViewPager(activity) != null) {
			UserRankActivity.getViewPager(activity).onFragmentReFocus(tabIndex);
		}
	}
}
