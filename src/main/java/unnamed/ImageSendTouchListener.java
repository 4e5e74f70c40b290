/*
 * Touch router for ImageBrowserSend with the same rules as ImageBrowserTouchListener. The tap
 * detector runs unless the browser is scaling or the pager is scrolling. The scale detector needs
 * two or more pointers and no pager scroll. The pager gets the event only while not scaling, and
 * every touch is reported as consumed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.image.ImageBrowserSend;
import com.duowan.more.ui.image.view.ScaledImageView;

public class ImageSendTouchListener implements View.OnTouchListener {

    final ImageBrowserSend browser;

    public ImageSendTouchListener(ImageBrowserSend browser) {
        this.browser = browser;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!ImageBrowserSend.isOnScale(browser) && !ImageBrowserSend.isOnPagerScroll(browser)) {
            ImageBrowserSend.getGestureDetector(browser).onTouchEvent(event);
        }
        if (!ImageBrowserSend.isOnPagerScroll(browser) && event.getPointerCount() >= 2) {
            ImageBrowserSend.getScaleGestureDetector(browser).onTouchEvent(event);
        }
        ScaledImageView imageView = ImageBrowserSend.getAdapter(browser).getImageView(ImageBrowserSend.getViewPager(browser).getCurrentItem());
        // With no image view on the current page, the pager takes the event, and only an
        // ArrayIndexOutOfBoundsException is caught and printed.
        if (imageView == null) {
            /**
             * 如果点图片控件的时候，图片不能缩放
             * 通知ViewPager，right左右滑动切换图片
             */
            if (!ImageBrowserSend.isOnScale(browser)) {
                try {
                    ImageBrowserSend.getViewPager(browser).onTouchEvent(event);
                }
                catch (ArrayIndexOutOfBoundsException aioobe) {
                    aioobe.printStackTrace();
                }
            }
        }
        else {
            /**
             * 如果图片控件被双击放大了
             * 同时被拖拽，或者拉动，会导致多指操作
             * 同时触发图片的缩放，以及左右切换，
             * 如果触发切换图片，那么会引起IndexOut越界： aioobe，
             * 这个时候应该让图片控件去处理滑动事件，而不是切换ViewPager
             * ** 判断的处理方法：
             * get the image view's matrix ,
             * get the image rect
             */
            if (!ImageBrowserSend.isOnScale(browser)) {
                Matrix matrix = imageView.getImageViewMatrix();
                // Maps the bitmap's bounds through the view matrix to find where the image sits on
                // screen.
                RectF rect = new RectF(0, 0, imageView.getRotateBitmapWidth(), imageView.getRotateBitmapHeight());
                matrix.mapRect(rect);
                // When the mapped image runs past both the left and right edges by more than 0.1,
                // e.g. left -50 and right 1200 in a 1080-wide view, the event is left to the
                // zoomed image; otherwise the pager gets it.
                if (rect.right > imageView.getWidth() + 0.1 && rect.left < -0.1) {
                }
                else {
                    try {
                        ImageBrowserSend.getViewPager(browser).onTouchEvent(event);
                    }
                    catch (ArrayIndexOutOfBoundsException aioobe) {
                        aioobe.printStackTrace();
                    }
                }
            }
        }
        return true;
    }
}
