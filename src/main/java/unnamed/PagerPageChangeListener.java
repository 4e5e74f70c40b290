/*
 * Watches the photo pager reaching its last page. Selecting that page loads the next batch when
 * the item list reports more. Coming to rest on it schedules a jump back to the first page.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.show.photo.PhotoShowPager;

import java.util.List;

public class PagerPageChangeListener implements ViewPager.OnPageChangeListener {

    final PhotoShowPager pager;

    public PagerPageChangeListener(PhotoShowPager pager) {
        this.pager = pager;
    }
    @Override
    public void onPageSelected(int position) {
        if (PhotoShowPager.getPageAdapter(pager) == null || position != PhotoShowPager.getPageAdapter(pager).getCount() - 1) return;

        List<CachedUserImage> images = PhotoShowPager.getPageAdapter(pager).getItems();
        // Items must be a KvoList for the hasMore cast. A null list, or one with nothing more to
        // load, stops here.
        if (images == null || !((KvoList) images).hasMore()) return;
        PhotoShowPager.triggerLoadNext(pager);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PhotoShowPager.getPageAdapter(pager) == null || position != (PhotoShowPager.getPageAdapter(pager).getCount() - 1)) return;

        // Offset 0 means the pager rests exactly on the last page. Each such call posts its own
        // jump, 500 ms later.
        if (positionOffset == 0) {
            DThread.postDelayed(DThread.RunnableThread.MainThread, new ReturnToFirstPageRunnable(this), 500L); // 让其滚动到第一页
        }
    }
    @Override
    public void onPageScrollStateChanged(int arg0) {}
}
