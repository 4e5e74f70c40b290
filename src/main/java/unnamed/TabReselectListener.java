/*
 * When the current tab is tapped again, tells the message page's pager to refocus that page, and
 * does nothing once the pager has been released.
 */
package unnamed;

import com.duowan.more.ui.base.view.BaseTabPagerIndicator;

class TabReselectListener implements BaseTabPagerIndicator.OnTabReselectedListener {
    final MainMessageFragment fragment;

    TabReselectListener(MainMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(int i) {
        if (fragment.viewPager != null) {
            fragment.viewPager.onFragmentReFocus(i);
        }
    }
}
