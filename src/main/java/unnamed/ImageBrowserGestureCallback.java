/*
 * Lets the browser's gesture handling read browser state through the browser's static accessors,
 * without keeping any state of its own.
 */
package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;
import com.duowan.more.ui.user.UserImageBrowser;

/**
 * Exposes browser state to the gesture listener: pager-scroll and scale flags plus the current page's
 * image.
 */
public class ImageBrowserGestureCallback extends UserImageBrowser.GestureListener
{

    final UserImageBrowser browser;

    public ImageBrowserGestureCallback(UserImageBrowser userimagebrowser)
    {
        super();
        browser = userimagebrowser;
    }

    @Override
    public boolean isPagerScrolling()
    {
        return UserImageBrowser.isOnPagerScroll(browser);
    }

    @Override
    public boolean isScaling()
    {
        return UserImageBrowser.isOnScale(browser);
    }

    @Override
    public ScaledImageView getCurrentImageView()
    {
        // Looks up the view for the pager's current item on every call, so the result follows page
        // changes.
        return UserImageBrowser.getAdapter(browser).getImageViewAt(UserImageBrowser.getViewPager(browser).getCurrentItem());
    }

    @Override
    public void onSingleTap()
    {
        // A single tap shows or hides the browser's bars.
        UserImageBrowser.accessToggleBars(browser);
    }
}
