/*
 * Adapter for the rank activity's tabs. It takes page classes and titles from UserRankActivity,
 * gives each page a rank type chosen by its position, and opens at the given position.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.duowan.more.ui.rank.UserRankActivity;

public class UserRankPagerAdapter extends BaseFragmentPagerAdapter {
	
	final UserRankActivity activity;
	final int initPosition;
	
	public UserRankPagerAdapter(UserRankActivity activity, FragmentActivity hostActivity, int initPosition) {
		super(hostActivity);
		this.activity = activity;
		this.initPosition = initPosition;
	}

	@Override
	public Class<?>[] getFragmentClasses() {
		return UserRankActivity.getMainRankFragmentClasses();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getActivity2().getString(UserRankActivity.getMainRankFragmentTitles()[position]);
	}

	@Override
	public Bundle createArgs(int pos) {
		int mRankType = -1;
		
		Bundle bundle = super.createArgs(pos);
		// Maps position to rank type: 0 gives 0, 1 gives 32, 2 gives 16 and 3 gives 64. Any other
		// position falls through and gets -1.
		switch (pos) {
		case 0:
			mRankType = 0;
			break;
		case 1:
			mRankType = 32;
			break;
		case 2:
			mRankType = 16;
			break;
		case 3:
			mRankType = 64;
			break;
		default:
			break;
		}
		bundle.putInt("user_rank_type", mRankType);
		return bundle;
	}

	@Override
	public int getInitPosition() {
		return initPosition;
	}
}
