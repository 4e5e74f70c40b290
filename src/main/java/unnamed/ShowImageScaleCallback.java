/*
 * Connects the browser's scale listener to the browser's state: it stores the scaling flag on the
 * browser and resolves the image view on the current pager page, which may be null.
 */
package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;
import com.duowan.more.ui.show.ShowImageBrowser;

public class ShowImageScaleCallback extends ShowImageBrowser.ImageScaleListener {
    final ShowImageBrowser browser;

    public ShowImageScaleCallback(ShowImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void setOnScale(boolean onScale) {
        ShowImageBrowser.setOnScale(browser, onScale);
    }

    @Override
    public ScaledImageView getCurrentImage() {
        return ShowImageBrowser.getAdapter(browser).getImageView(ShowImageBrowser.getViewPager(browser).getCurrentItem());
    }
}
