/*
 * Fragment pager adapter for the family square screen. It takes its tab fragment classes and title
 * string resources from the activity's static lists and opens on the first tab.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.duowan.more.ui.family.FamilySquareActivity;

public class FamilySquarePagerAdapter extends BaseFragmentPagerAdapter {

    final FamilySquareActivity activity;

    public FamilySquarePagerAdapter(FamilySquareActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @Override
    public Class<?>[] getFragmentClasses() {
        return FamilySquareActivity.getFragmentClasses();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are string resource ids indexed by page position, so the title list must cover
        // every fragment class position.
        return getActivity2().getString(FamilySquareActivity.getFragmentTitles()[position]);
    }

    @Override
    public int getInitPosition() {
        return 0;
    }

}
