/*
 * Keeps the image browser's pager-scroll flag and its page-dependent UI in step with its
 * ViewPager. Selecting a page updates the count and the message at once. After a delay of 200 on
 * the main thread, it also resets the newly selected image view through ImageResetRunnable. The
 * browser's touch and gesture handling reads the scroll flag set here.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.image.ImageBrowser;
import com.duowan.more.ui.image.view.ScaledImageView;
import android.support.v4.view.ViewPager;

public class ImageBrowserPageListener implements ViewPager.OnPageChangeListener {

    final ImageBrowser browser;

    public ImageBrowserPageListener(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onPageSelected(int position) {
        ScaledImageView imageView = ImageBrowser.getAdapter(browser).getScaledImageView(position);
        DThread.postDelayed(DThread.RunnableThread.MainThread, new ImageResetRunnable(this, imageView), 200L);
        ImageBrowser.invokeUpdateCount(browser);

        ImageBrowser.invokeUpdateMessage(browser);
    }

    @Override
    public void onPageScrolled(int position, float offset, int arg2) {
        ImageBrowser.setOnPagerScroll(browser, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager dragging and sets the flag; settling (2) and idle clear it, though
        // onPageScrolled sets it again on each scroll callback.
        if (state == 1) {
            ImageBrowser.setOnPagerScroll(browser, true);
        }
        else if (state == 2) {
            ImageBrowser.setOnPagerScroll(browser, false);
        }
        else {
            ImageBrowser.setOnPagerScroll(browser, false);
        }
    }

}
