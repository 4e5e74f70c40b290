/*
 * Tracks paging for ImageBrowserSend. It marks the browser as scrolling while pages move and
 * clears that flag when scrolling stops. When a page is selected, it schedules a bitmap reset on
 * that page's image view.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.image.ImageBrowserSend;
import com.duowan.more.ui.image.view.ScaledImageView;
import android.support.v4.view.ViewPager;

public class ImageBrowserPageListener2 implements ViewPager.OnPageChangeListener{

    final ImageBrowserSend browser;
    
    public ImageBrowserPageListener2(ImageBrowserSend imagebrowsersend)
    {
        browser = imagebrowsersend;
    }

    public void onPageSelected(int j)
    {
        ScaledImageView scaledimageview = ImageBrowserSend.getAdapter(browser).getImageView(j);
        // The reset goes through DThread with a 200L delay instead of running at once, and
        // ResetBitmapTask skips a null view.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new ResetBitmapTask(this, scaledimageview), 200L);
    }

    public void onPageScrolled(int i, float f, int j)
    {
        ImageBrowserSend.setOnPagerScroll(browser, true);
    }

    public void onPageScrollStateChanged(int i)
    {
        // State 1 is ViewPager's dragging state; settling (2) and idle both clear the flag.
        if(i == 1)
        {
            ImageBrowserSend.setOnPagerScroll(browser, true);
        } else
        
        if(i == 2)
        {
            ImageBrowserSend.setOnPagerScroll(browser, false);
        } else
        {
            ImageBrowserSend.setOnPagerScroll(browser, false);
        }
    }
}
