/*
 * Pager listener that refreshes the cached page view once scrolling settles on a page; other pager
 * events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.more.ui.show.GiftDialogStampPageView;

class StampPageChangeListener implements ViewPager.OnPageChangeListener {
    final GiftStampPanel owner;

    StampPageChangeListener(GiftStampPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // A zero pixel offset means the pager rests exactly on page arg0; the adapter may already
        // be released, hence the null check.
        if (arg2 == 0) {
            if (owner.stampAdapter != null) {
                GiftDialogStampPageView pageView = owner.stampAdapter.getPageView(arg0);
                if (pageView != null) {
                    pageView.doUpdate();
                }
            }
        }
    }

    @Override
    public void onPageSelected(int arg0) {
        // No impl
    }
}
