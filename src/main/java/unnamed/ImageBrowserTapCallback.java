/*
 * Pan-and-zoom gesture callback for ImageBrowser: it reports the browser's scaling and
 * pager-scroll flags, finds the image view on the current page, and toggles the browser's controls
 * on a single tap.
 */
package unnamed;

import com.duowan.more.ui.image.ImageBrowser;
import com.duowan.more.ui.image.view.ScaledImageView;

public class ImageBrowserTapCallback extends ImageBrowser.PanZoomGestureListener {

    final ImageBrowser browser;

    public ImageBrowserTapCallback(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public boolean isScaling() {
        return ImageBrowser.isOnScale(browser);
    }

    @Override
    public boolean isPagerScrolling() {
        return ImageBrowser.isOnPagerScroll(browser);
    }

    @Override
    public ScaledImageView getCurrentImageView() {
        return ImageBrowser.getAdapter(browser).getScaledImageView(ImageBrowser.getViewPager(browser).getCurrentItem());
    }

    @Override
    public void onSingleTap() {
        ImageBrowser.invokeToggleControls(browser);
    }
}
