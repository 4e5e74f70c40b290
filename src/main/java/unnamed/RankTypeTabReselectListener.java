/*
 * Passes a reselected tab index to the pager fragment's view pager so that page refocuses. It
 * ignores taps after onDestroy has set the pager to null.
 */
package unnamed;

import com.duowan.more.ui.base.view.BaseTabPagerIndicator;

class RankTypeTabReselectListener implements BaseTabPagerIndicator.OnTabReselectedListener {
    final RankTypePagerFragment fragment;

    RankTypeTabReselectListener(RankTypePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(int tabIndex) {
        if (fragment.viewPager != null) {
            fragment.viewPager.onFragmentReFocus(tabIndex);
        }
    }
}
