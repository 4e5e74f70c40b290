/*
 * Keeps the pager background visible only at the ends of the photo pager. It checks each newly
 * selected position against the adapter's item count, and the scroll callbacks are left empty.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.duowan.more.ui.show.mode.PhotoModeView;
import com.duowan.more.ui.show.photo.PhotoShowPager;

public class PhotoModeViewPageChangeListener implements ViewPager.OnPageChangeListener {
	final PhotoModeView view;

	public PhotoModeViewPageChangeListener(PhotoModeView view) {
		this.view = view;
	}
@Override
public void onPageScrollStateChanged(int arg0) {

}

@Override
public void onPageScrolled(int arg0, float arg1, int arg2) {
}

// The pager background is only shown on the first and the last page
@Override
public void onPageSelected(int postion) {
    PagerAdapter adapter = ((PhotoShowPager) PhotoModeView.getPager(view).getView()).getAdapter();
    // With no adapter set yet, the background keeps whatever visibility it had.
    if (adapter != null) {
        if (adapter.getCount() == 0) {
            PhotoModeView.getPagerBg(view).setVisibility(View.INVISIBLE);

        } else if(postion == adapter.getCount() - 1 || postion == 0){
            PhotoModeView.getPagerBg(view).setVisibility(View.VISIBLE);

        } else {
            PhotoModeView.getPagerBg(view).setVisibility(View.INVISIBLE);
        }
    }
}

}
