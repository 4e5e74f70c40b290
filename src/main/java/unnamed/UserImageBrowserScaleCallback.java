/*
 * Scale-gesture hooks for the image browser. The scaling flag is written to the browser, where the
 * touch listener reads it, and the image to scale is looked up on the current page.
 */
package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;
import com.duowan.more.ui.user.UserImageBrowser;

public class UserImageBrowserScaleCallback extends UserImageBrowser.ScaleListener
{

    final UserImageBrowser browser;

    public UserImageBrowserScaleCallback(UserImageBrowser userimagebrowser)
    {
        super();
        browser = userimagebrowser;
    }

    @Override
    public void setOnScale(boolean flag)
    {
        UserImageBrowser.setOnScale(browser, flag);
    }

    @Override
    public ScaledImageView getCurrentImageView()
    {
        return UserImageBrowser.getAdapter(browser).getImageViewAt(UserImageBrowser.getViewPager(browser).getCurrentItem());
    }
}
