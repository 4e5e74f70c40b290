/*
 * Delayed step posted by ImageBrowserPageListener that resets the scale of the image view captured
 * for the newly selected page, and does nothing if that page had no view.
 */
package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;

class ImageResetRunnable implements Runnable {
    final ImageBrowserPageListener parent;
    final ScaledImageView view;

    ImageResetRunnable(ImageBrowserPageListener imageBrowerPageListener, ScaledImageView imageView) {
        parent = imageBrowerPageListener;
        view = imageView;
    }

    @Override
    public void run() {
        if (view != null) {
            view.resetImageBitmapResetBase();
        }
    }
}
