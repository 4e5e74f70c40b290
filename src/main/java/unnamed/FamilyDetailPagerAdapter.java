/*
 * Feeds the family detail pager. Page classes and title string ids come from static arrays on
 * FamilyDetailActivity, indexed by the same position. Each page's arguments also get the
 * activity's group id under group_id, which the page fragments read in onCreate.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.duowan.more.ui.family.FamilyDetailActivity;

public class FamilyDetailPagerAdapter extends BaseFragmentPagerAdapter {

    final FamilyDetailActivity activity;
    final int pageCount;

    public FamilyDetailPagerAdapter(FamilyDetailActivity activity, FragmentActivity fragmentActivity, int pageCount) {
        super(fragmentActivity);
        this.activity = activity;
        this.pageCount = pageCount;
    }

    @Override
    public Class<?>[] getFragmentClasses() {
        return FamilyDetailActivity.getFragmentClasses();
    }

    @Override
    public Bundle createArgs(int position) {
        Bundle args = super.createArgs(position);
        args.putLong("group_id", FamilyDetailActivity.getGid(activity));
        return args;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getActivity2().getString(FamilyDetailActivity.getFragmentTitles()[position]);
    }

    /**
     * The constructor's pageCount is returned as the starting page position, not as a count of
     * pages.
     */
    @Override
    public int getInitPosition() {
        return pageCount;
    }
}
