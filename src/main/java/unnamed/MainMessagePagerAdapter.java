/*
 * Pager adapter for MainMessageFragment. It supplies the two child fragment classes and resolves
 * tab titles from the parallel PAGE_TITLES resources. As the initial position it returns the
 * stored pageCount, which the fragment passes in as a starting page index, not a count.
 */
package unnamed;

import android.support.v4.app.Fragment;

class MainMessagePagerAdapter extends BaseFragmentPagerAdapter {
    final int pageCount;
    final MainMessageFragment fragmentOwner;

    MainMessagePagerAdapter(MainMessageFragment fragmentOwner, Fragment pagerHost, int pageCount) {
        super(pagerHost);
        this.fragmentOwner = fragmentOwner;
        this.pageCount = pageCount;
    }

    @Override
    public Class<?>[] getFragmentClasses() {
        return MainMessageFragment.FRAGMENT_CLASSES;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return getActivity2().getString(MainMessageFragment.PAGE_TITLES[i]);
    }

    @Override
    public int getInitPosition() {
        return pageCount;
    }
}
