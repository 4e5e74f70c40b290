/*
 * Scale callback for ImageBrowserSend that sets the browser's scaling flag and finds the image
 * view on the pager's current page, playing the role ImageBrowserScaleCallback plays for
 * ImageBrowser.
 */
package unnamed;

import com.duowan.more.ui.image.ImageBrowserSend;
import com.duowan.more.ui.image.view.ScaledImageView;

public class ImageSendScaleCallback extends ImageBrowserSend.BrowserScaleCallback {
    final ImageBrowserSend browser;
    public ImageSendScaleCallback(ImageBrowserSend browser) {
        this.browser = browser;
    }
    @Override
    public void setOnScale(boolean value) {
        ImageBrowserSend.setOnScale(browser, value);
    }
    @Override
    public ScaledImageView getCurrentImageView() {
        return ImageBrowserSend.getAdapter(browser).getImageView(ImageBrowserSend.getViewPager(browser).getCurrentItem());
    }
}
