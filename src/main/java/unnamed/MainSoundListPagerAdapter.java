/*
 * Pager adapter for MainSoundListFragment. It supplies page classes and title strings by index
 * from the fragment's parallel arrays, and reports the start page it was given as the initial
 * position.
 */
package unnamed;

import android.support.v4.app.Fragment;

class MainSoundListPagerAdapter extends BaseFragmentPagerAdapter {

	final MainSoundListFragment owner;
	final int startPage;

	MainSoundListPagerAdapter(MainSoundListFragment owner, Fragment f, int startPage) {
		super(f);
		this.owner = owner;
		this.startPage = startPage;
	}

	@Override
	public Class<?>[] getFragmentClasses() {
		return MainSoundListFragment.PAGE_CLASSES;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getActivity2().getString(MainSoundListFragment.PAGE_TITLES[position]);
	}

	@Override
	public int getInitPosition() {
		return startPage;
	}
}
