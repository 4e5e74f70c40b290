/*
 * Pager adapter for the mall screen: its pages are the activity's fragment classes, their titles
 * come from string resource ids, and the first page is shown initially.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.duowan.more.ui.discovery.MallActivity;

public class MallPagerAdapter extends BaseFragmentPagerAdapter {
    final MallActivity mallActivity;
   
    public MallPagerAdapter(MallActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        mallActivity = activity;
    }

    @Override
    public Class<?>[] getFragmentClasses() {
        return MallActivity.getFragmentClasses();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Titles are read by page index, so the title array must be at least as long as the
        // fragment class array.
        return getActivity2().getString(MallActivity.getFragmentTitles()[i]);
    }

    @Override
    public int getInitPosition() {
        return 0;
    }
}
