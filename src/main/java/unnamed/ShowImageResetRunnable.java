/*
 * Delayed task that calls resetImageBitmapResetBase on one page's image view, and does nothing
 * when that page had no image view.
 */
package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;

class ShowImageResetRunnable implements Runnable {
    final ShowImagePageChangeListener listener;
    final ScaledImageView view;

    ShowImageResetRunnable(ShowImagePageChangeListener listener, ScaledImageView view) {
        this.listener = listener;
        this.view = view;
    }
    
    @Override
    public void run() {
        if (view != null) {
            view.resetImageBitmapResetBase();
        }
    }
}
