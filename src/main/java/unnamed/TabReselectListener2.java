/*
 * Tab indicator listener that, when a tab is tapped again, tells the pager to refocus the fragment
 * at that position, unless onDestroy has nulled the pager.
 */
package unnamed;

import com.duowan.more.ui.base.view.BaseTabPagerIndicator;

class TabReselectListener2 implements BaseTabPagerIndicator.OnTabReselectedListener {

	final MainSoundListFragment fragment;

	TabReselectListener2(MainSoundListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTabReselected(int position) {
		if (fragment.viewPager != null) {
			fragment.viewPager.onFragmentReFocus(position);
		}
	}
}
