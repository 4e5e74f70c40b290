package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;
import com.duowan.more.ui.user.UserImageBrowser;

/**
 * Exposes browser state to the gesture listener: pause and scale flags plus the current page's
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
    public boolean isPaused()
    {
        return UserImageBrowser.isPaused(browser);
    }

    @Override
    public boolean isOnScale()
    {
        return UserImageBrowser.isOnScale(browser);
    }

    @Override
    public ScaledImageView getCurrentImage()
    {
        return UserImageBrowser.getAdapter(browser).getImageViewAt(UserImageBrowser.getViewPager(browser).getCurrentItem());
    }

    @Override
    public void onsingleTap()
    {
        // A single tap toggles the browser's bars.
        UserImageBrowser.accessToggleBars(browser);
    }
}
