/*
 * Routes each touch in the image browser to the plain gesture detector, the pinch detector and the
 * view pager, depending on the browser's scaling and pager-scroll flags. The event is always
 * reported as consumed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.image.view.ScaledImageView;
import com.duowan.more.ui.user.UserImageBrowser;

public class UserImageBrowserTouchListener
    implements android.view.View.OnTouchListener
{

    final UserImageBrowser browser;

    public UserImageBrowserTouchListener(UserImageBrowser userimagebrowser)
    {
        super();
        browser = userimagebrowser;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        // Plain gestures are detected only when neither a pinch nor a page scroll is in progress.
        if (!UserImageBrowser.isOnScale(browser) && !UserImageBrowser.isOnPagerScroll(browser))
        {
            UserImageBrowser.getGestureDetector(browser).onTouchEvent(motionevent);
        }
        if (!UserImageBrowser.isOnPagerScroll(browser))
        {
            // A pinch needs two or more pointers and is ignored while the pager is scrolling.
            if (motionevent.getPointerCount() >= 2)
            {
                UserImageBrowser.getScaleGestureDetector(browser).onTouchEvent(motionevent);
            }
        }
        ScaledImageView imageview = UserImageBrowser.getAdapter(browser).getImageViewAt(UserImageBrowser.getViewPager(browser).getCurrentItem());
        // Without an image view, the pager receives the event unless a pinch is running. An index
        // error thrown by the pager is printed and ignored.
        if (imageview == null)
        {
            if (!UserImageBrowser.isOnScale(browser))
            {
                try
                {
                    UserImageBrowser.getViewPager(browser).onTouchEvent(motionevent);
                    return true;
                }
                catch (ArrayIndexOutOfBoundsException e)
                {
                    e.printStackTrace();
                }
                return true;
            } else
            {
                return true;
            }
        }
        if (!UserImageBrowser.isOnScale(browser))
        {
            Matrix matrix = imageview.getImageViewMatrix();
            // The bitmap's bounds are mapped through the view's matrix to find where the image
            // sits on screen.
            RectF rectf = new RectF(0.0F, 0.0F, imageview.getRotateBitmapWidth(), imageview.getRotateBitmapHeight());
            matrix.mapRect(rectf);
            // only let the pager scroll while the image is not wider than the view on both sides
            if (!(rectf.right > imageview.getWidth() + 0.1D) || !(rectf.left < -0.1D))
            {
                // For example, in a view 1080 wide, an image mapped to -200..1280 overflows both
                // edges, so the pager is skipped. An image at 0..1280 has left >= -0.1, so the
                // pager gets the event. The 0.1 margin absorbs rounding.
                try
                {
                    UserImageBrowser.getViewPager(browser).onTouchEvent(motionevent);
                }
                catch (Exception e)
                {
                    AppLogger.logError(this, (new StringBuilder()).append("UserImageBrowser onTouch Error : ").append(e).toString());
                }
            }
        }
        return true;
    }
}
