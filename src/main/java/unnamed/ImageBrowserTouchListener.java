/*
 * Routes every touch on the image browser among the tap gesture detector, the pinch-scale detector
 * and the ViewPager. Flags kept by the browser decide the route: scaling blocks the tap detector
 * and the pager, and pager scrolling blocks both detectors. The touch is always reported as
 * consumed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.image.ImageBrowser;
import com.duowan.more.ui.image.view.ScaledImageView;

public class ImageBrowserTouchListener implements View.OnTouchListener {

    final ImageBrowser browser;

    public ImageBrowserTouchListener(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!ImageBrowser.isOnScale(browser) && !ImageBrowser.isOnPagerScroll(browser)) {
            ImageBrowser.getGestureDetector(browser).onTouchEvent(event);
        }
        // Pinch scaling needs at least two pointers, so single-finger moves never reach the scale
        // detector.
        if (!ImageBrowser.isOnPagerScroll(browser) && event.getPointerCount() >= 2) {
            ImageBrowser.getScaleGestureDetector(browser).onTouchEvent(event);
        }
        ScaledImageView imageView = ImageBrowser.getAdapter(browser).getScaledImageView(ImageBrowser.getViewPager(browser).getCurrentItem());
        // With no image view on the current page, the pager gets the event directly, and an
        // ArrayIndexOutOfBoundsException from it is only printed.
        if (imageView == null) {
            /**
             * 如果点图片控件的时候，图片不能缩放
             * 通知ViewPager，right左右滑动切换图片
             */
            if (!ImageBrowser.isOnScale(browser)) {
                try {
                    ImageBrowser.getViewPager(browser).onTouchEvent(event);
                }
                catch (ArrayIndexOutOfBoundsException aioobe) {
                    aioobe.printStackTrace();
                }
            }
        }
        else {
            /**
             * 如果图片控件被双击放大了
             * get the image view's matrix ,
             * get the image rect
            */
            if (!ImageBrowser.isOnScale(browser)) {
                Matrix matrix = imageView.getImageViewMatrix();
                // Maps the bitmap's bounds through the view matrix to get the image's rect on
                // screen.
                RectF rect = new RectF(0, 0, imageView.getRotateBitmapWidth(), imageView.getRotateBitmapHeight());
                matrix.mapRect(rect);
                // If the image runs past both edges by more than 0.1, e.g. left -200 and right
                // 1500 in a 1080-wide view, the event stays with the zoomed image and the pager
                // doesn't change page.
                if (rect.right > imageView.getWidth() + 0.1 && rect.left < -0.1) {
                    return true;
                }
                // Unlike the branch above, this catches any exception from the pager and logs it.
                try {
                    ImageBrowser.getViewPager(browser).onTouchEvent(event);
                }
                catch (Exception aioobe) {
                    AppLogger.logError(this, "ImageBrowser onTouch Error : " + aioobe);
                }
            }
        }
        return true;
    }
}
