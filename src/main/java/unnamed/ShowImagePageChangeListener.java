/*
 * Keeps the browser in step with its pager. Selecting a page schedules a zoom reset for that
 * page's image and refreshes the title and consent state. The scroll callbacks maintain the
 * pager-scrolling flag that touch and gesture handling read.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.image.view.ScaledImageView;
import android.support.v4.view.ViewPager;
import com.duowan.more.ui.show.ShowImageBrowser;

public class ShowImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final ShowImageBrowser browser;

    public ShowImagePageChangeListener(ShowImageBrowser browser) {
        this.browser = browser;
    }
    
    @Override
    public void onPageSelected(int currpage) {
        final ScaledImageView imageView = ShowImageBrowser.getAdapter(browser).getImageView(currpage);
        // Resets the new page's image 200 ms later on the main thread; imageView may be null, and
        // the runnable checks for that.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new ShowImageResetRunnable(this, imageView), 200l);
        ShowImageBrowser.invokeUpdateTitle(browser);
        ShowImageBrowser.invokeUpdateConsent(browser);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Sets the flag on every scroll step; only onPageScrollStateChanged clears it.
        ShowImageBrowser.setOnPagerScroll(browser, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // ViewPager state 1 is dragging, so scrolling is set; state 2 (settling) and 0 (idle) both
        // clear the flag.
        if (state == 1) {
            ShowImageBrowser.setOnPagerScroll(browser, true);
        } else if (state == 2) {
            ShowImageBrowser.setOnPagerScroll(browser, false);
        } else {
            ShowImageBrowser.setOnPagerScroll(browser, false);
        }
    }
}
