/*
 * Forwards focus, loss of focus and refocus to the current page of the pager returned by getPager.
 * Here getPager returns null, so all three calls do nothing unless a subclass supplies a pager.
 */
package unnamed;

import com.duowan.more.ui.base.view.GFragmentViewPager;

public class PagerFragment extends BaseFragment {

	public void onGetFocus() {
		GFragmentViewPager pager = getPager();
		if (pager != null) {
			pager.onFragmentGetFocus(pager.getCurrentItem());
		}
	}
	
	public void onLoseFocus() {
		GFragmentViewPager pager = getPager();
		if (pager != null) {
			pager.onFragmentLoseFocus(pager.getCurrentItem());
		}
	}
	
	public void onReFocus() {
		GFragmentViewPager pager = getPager();
		if (pager != null) {
			pager.onFragmentReFocus(pager.getCurrentItem());
		}
	}
	
	public GFragmentViewPager getPager() {
		return null;
	}

}
