/*
 * Supplies pager fragments built from a subclass's array of fragment classes, for a pager hosted
 * by either an activity or a fragment. getCount and getItem both read getFragmentClasses, so the
 * array length is the page count and each index picks the class to instantiate, with arguments
 * from createArgs. Each fragment returned by instantiateItem is cached by position so
 * getCachedFragment can reach live pages. release drops that cache and the activity reference.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * 通用PagerAdapter， 运用于activity和fragment的FragmentPagerAdapter
 *
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
	
	private WeakReference<FragmentActivity> activityRef;
	private SparseArray<Fragment> fragments;
	
	/**
	 * A pager nested in a fragment must use the child fragment manager; the activity comes from
	 * the fragment, so the fragment must already be attached.
	 */
	public BaseFragmentPagerAdapter(Fragment fragment) {
		super(fragment.getChildFragmentManager());
		initFields(fragment.getActivity());
	}
	
	public BaseFragmentPagerAdapter(FragmentActivity activity) {
		super(activity.getSupportFragmentManager());
		initFields(activity);
	}

	private void initFields(FragmentActivity activity) {
		this.activityRef = new WeakReference<FragmentActivity>(activity);
		fragments = new SparseArray<Fragment>(4);
	}

	public FragmentActivity getActivity2() {
		return activityRef == null ? null : activityRef.get();
	}

	public Class<?> getItemClass(int position) {
		return getFragmentClasses()[position];
	}
	
	@Override
	public Fragment getItem(int position) {
		return Fragment.instantiate(getActivity2(), getItemClass(position).getName(), createArgs(position));
	}
	
	public Fragment getCachedFragment(int position) {
		return fragments.get(position);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		// The superclass can hand back a fragment the manager already holds without calling
		// getItem, so caching here rather than in getItem keeps the map in step with the pages
		// actually shown.
		fragments.put(position, fragment);
		return fragment;
	}
	
	public Bundle createArgs(int position) {
		Bundle args = new Bundle();
		// Only the page at getInitPosition gets true; e.g. with initial position 1, pages 0 and 2
		// get false.
		args.putBoolean("is_fragment_first_init", getInitPosition() == position);
		return args;
	}

	@Override
	public int getCount() {
		return getFragmentClasses().length;
	}

	public abstract int getInitPosition();

	public abstract Class<?>[] getFragmentClasses();
	
	public void release() {
		if (activityRef != null) {
			activityRef.clear();
			activityRef = null;
		}
		
		if (fragments != null) {
			fragments.clear();
			fragments = null;
		}
	}

}
