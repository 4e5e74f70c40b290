/*
 * Gesture callback for ImageBrowserSend that reports the scaling and pager-scroll flags, finds the
 * current page's image view through the adapter, and toggles the screen's bars on a single tap.
 */
package unnamed;

import com.duowan.more.ui.image.ImageBrowserSend;
import com.duowan.more.ui.image.view.ScaledImageView;

public class ImageSendTapCallback extends ImageBrowserSend.BrowserGestureCallback {

    final ImageBrowserSend browser;

    public ImageSendTapCallback(ImageBrowserSend browser) {
        this.browser = browser;
    }

    @Override
    public boolean isScaling() {
        return ImageBrowserSend.isOnScale(browser);
    }

    @Override
    public boolean isPagerScrolling() {
        return ImageBrowserSend.isOnPagerScroll(browser);
    }

    @Override
    public ScaledImageView getCurrentImageView() {
        return ImageBrowserSend.getAdapter(browser).getImageView(ImageBrowserSend.getViewPager(browser).getCurrentItem());
    }


    @Override
    public void onSingleTap() {
        ImageBrowserSend.toggleBarsVisibility(browser);
    }
}
