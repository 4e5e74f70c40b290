/*
 * Routes each touch on the image browser to up to three consumers: the tap gesture detector, the
 * pinch scale detector and the ViewPager itself. The scaling and pager-scrolling flags, set by the
 * scale and page-change listeners, decide which consumers see the event. A pinch therefore does
 * not turn pages, and panning inside a zoomed image swipes only once an edge is reached.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.image.view.ScaledImageView;
import com.duowan.more.ui.show.ShowImageBrowser;

public class ShowImageTouchListener implements View.OnTouchListener {
    final ShowImageBrowser browser;

    public ShowImageTouchListener(ShowImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        
        // detect gestures unless scaling or the pager is scrolling
        if (!ShowImageBrowser.isOnScale(browser) && !ShowImageBrowser.isOnPagerScroll(browser)) {
            ShowImageBrowser.getGestureDetector(browser).onTouchEvent(event);
        }
        
        // detect scale with two or more pointers
        if (!ShowImageBrowser.isOnPagerScroll(browser)) {
            // Pinch detection needs at least two pointers; single-finger events never reach the
            // scale detector.
            if (event.getPointerCount() >= 2) {
                ShowImageBrowser.getScaleGestureDetector(browser).onTouchEvent(event);
            }
        }
        ScaledImageView imageView = ShowImageBrowser.getAdapter(browser).getImageView(ShowImageBrowser.getViewPager(browser).getCurrentItem());
        // Without an image view, the pager gets the event directly unless a scale is in progress;
        // an index error from the pager is printed and ignored.
        if (imageView == null) {
            if (!ShowImageBrowser.isOnScale(browser)) {
                try {
                    ShowImageBrowser.getViewPager(browser).onTouchEvent(event);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!ShowImageBrowser.isOnScale(browser)) {
                // Maps the bitmap bounds through the view matrix to find where the image sits on
                // screen.
                Matrix matrix = imageView.getImageViewMatrix();
                RectF rect = new RectF(0, 0, imageView.getRotateBitmapWidth(), imageView.getRotateBitmapHeight());
                matrix.mapRect(rect);
                // hand the event to the pager once an image edge is reached
                if (rect.right <= imageView.getWidth() + 0.1 || rect.left >= -0.1) {
                    try {
                        ShowImageBrowser.getViewPager(browser).onTouchEvent(event);
                    } catch (Exception e) {
                        AppLogger.logError(this, "ShowImageBrowser onTouch Error : " + e);
                    }
                }
            }
        }
        // Always reports the event as consumed.
        return true;
    }
}
