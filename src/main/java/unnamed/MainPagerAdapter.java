/*
 * Fragment pager adapter for the main activity's pages. Fragment classes and title string
 * resources come from parallel MainActivity arrays, and the value stored as pageCount is returned
 * as the initial position.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.duowan.more.ui.main.MainActivity;

public class MainPagerAdapter extends BaseFragmentPagerAdapter {
    final int pageCount;
    final MainActivity activity;

    public MainPagerAdapter(MainActivity fragment, FragmentActivity activity, int pageCount) {
        super(activity);
        this.activity = fragment;
        this.pageCount = pageCount;
    }

    @Override
    public Class<?>[] getFragmentClasses() {
        return MainActivity.getFragmentClasses();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return activity.getString(MainActivity.getFragmentTitles()[i]);
    }

    @Override
    public int getInitPosition() {
        return pageCount;
    }
}
