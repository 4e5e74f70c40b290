/*
 * Adapter for the pages of RankTypePagerFragment. It takes page classes and title resources by
 * position from that fragment's static arrays and opens at the given position.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class RankTypePagerAdapter extends BaseFragmentPagerAdapter {

	final RankTypePagerFragment pagerFragment;
	final int initPosition;

	RankTypePagerAdapter(RankTypePagerFragment pagerFragment, Fragment hostFragment, int initPosition) {
		super(hostFragment);
		this.pagerFragment = pagerFragment;
        this.initPosition = initPosition;
	}

	@Override
	public Class<?>[] getFragmentClasses() {
		return RankTypePagerFragment.FRAGMENT_CLASSES;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getActivity2().getString(RankTypePagerFragment.TITLE_RES_IDS[position]);
	}

	@Override
	public Bundle createArgs(int pos) {
		Bundle bundle = super.createArgs(pos);
		// Each page receives rankType + pos + 1. With rankType 16, the three pages get 17, 18 and
		// 19.
		bundle.putInt("user_rank_type", pagerFragment.rankType + pos + 1);
		return bundle;
	}

    @Override
    public int getInitPosition() {
        return initPosition;
    }
}
