/*
 * Runnable that clears the scaling flag through the given callback, so later touches reach the tap
 * detector and the pager again.
 */
package unnamed;

import com.duowan.more.ui.image.ImageBrowser;

public class ImageBrowserScaleResetRunnable implements Runnable {

    final ImageBrowser.ScaleGestureCallback listener;
    public ImageBrowserScaleResetRunnable(ImageBrowser.ScaleGestureCallback listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.setOnScale(false);
    }
}
