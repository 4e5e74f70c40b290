/*
 * Connects the browser's gesture listener to the browser's state. It reports the scaling and
 * pager-scroll flags, finds the image on the current pager page, and forwards single taps to the
 * browser's image-click handling.
 */
package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;
import com.duowan.more.ui.show.ShowImageBrowser;

public class ShowImageBrowserCallbacks extends ShowImageBrowser.ImageGestureListener {
    final ShowImageBrowser browser;

    public ShowImageBrowserCallbacks(ShowImageBrowser browser) {
        this.browser = browser;
    }
    
    @Override
    public boolean isScaling() {
        return ShowImageBrowser.isOnScale(browser);
    }

    @Override
    public boolean isPagerScrolling() {
        return ShowImageBrowser.isOnPagerScroll(browser);
    }

    /**
     * Looks up the image view by the pager's current index; the result can be null, which
     * ShowImageTouchListener checks for.
     */
    @Override
    public ScaledImageView getCurrentImage() {
        return ShowImageBrowser.getAdapter(browser).getImageView(ShowImageBrowser.getViewPager(browser).getCurrentItem());
    }

    @Override
    public void onSingleTap() {
        ShowImageBrowser.invokeOnImageClick(browser);
    }
}
