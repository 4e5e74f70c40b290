/*
 * Runnable that resets an image view in the browser; it is posted after a page change with that
 * page's view.
 */
package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;

class ResetImageRunnable
    implements Runnable
{

    final ScaledImageView view;
    final ImagePageChangeListener listener;

    ResetImageRunnable(ImagePageChangeListener imagepagechangelistener, ScaledImageView scaledimageview)
    {
        super();
        listener = imagepagechangelistener;
        view = scaledimageview;
    }

    @Override
    public void run()
    {
        // The adapter may have had no view for that page, so a null view is skipped.
        if (view != null)
        {
            view.resetImageBitmapResetBase();
        }
    }
}
