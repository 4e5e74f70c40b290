/*
 * Keeps the image browser in step with its pager. A newly selected page gets its image reset
 * shortly afterwards and the title and consent state are refreshed. Scroll callbacks maintain the
 * pager-scrolling flag that the browser's touch listener reads.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.image.view.ScaledImageView;
import android.support.v4.view.ViewPager;
import com.duowan.more.ui.user.UserImageBrowser;

public class ImagePageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final UserImageBrowser browser;

    public ImagePageChangeListener(UserImageBrowser userimagebrowser)
    {
        super();
        browser = userimagebrowser;
    }

    @Override
    public void onPageSelected(int j)
    {
        final ScaledImageView view = UserImageBrowser.getAdapter(browser).getImageViewAt(j);
        // The reset is posted to the main thread 200 ms later instead of running at once. The view
        // found now may be null, and the runnable checks for that.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new ResetImageRunnable(this, view), 200L);
        UserImageBrowser.accessUpdateTitle(browser);
        UserImageBrowser.accessUpdateConsentState(browser);
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
        UserImageBrowser.setOnPagerScroll(browser, true);
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
        // In ViewPager's constants, state 1 is dragging. Settling (2) and idle both clear the
        // flag.
        if (i == 1)
        {
            UserImageBrowser.setOnPagerScroll(browser, true);
            return;
        }
        if (i == 2)
        {
            UserImageBrowser.setOnPagerScroll(browser, false);
        } else
        {
            UserImageBrowser.setOnPagerScroll(browser, false);
        }
    }
}
