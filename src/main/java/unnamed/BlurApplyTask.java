/*
 * Runnable that, when run, applies an already prepared bitmap to the given blur view through
 * AsyncBlurImageView.applyBlurBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.duowan.more.ui.base.view.AsyncBlurImageView;

public class BlurApplyTask implements Runnable {

    final AsyncBlurImageView view;
    final Bitmap bitmap;

    public BlurApplyTask(AsyncBlurImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        AsyncBlurImageView.applyBlurBitmap(view,bitmap);
    }
}
