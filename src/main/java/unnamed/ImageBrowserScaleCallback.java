/*
 * Scale-gesture callback that writes the browser's scaling flag and finds the image view on the
 * pager's current page through the adapter, so the gesture always acts on the visible page.
 */
package unnamed;

import com.duowan.more.ui.image.ImageBrowser;
import com.duowan.more.ui.image.view.ScaledImageView;

public class ImageBrowserScaleCallback extends ImageBrowser.ScaleGestureCallback {

    final ImageBrowser browser;

    public ImageBrowserScaleCallback(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void setOnScale(boolean value) {
        ImageBrowser.setOnScale(browser, value);
    }

    @Override
    public ScaledImageView getCurrentImageView() {
        return ImageBrowser.getAdapter(browser).getScaledImageView(ImageBrowser.getViewPager(browser).getCurrentItem());
    }
}
