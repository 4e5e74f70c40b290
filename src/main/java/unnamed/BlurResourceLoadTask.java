/*
 * Blurs a drawable resource for an AsyncBlurImageView, reusing a blurred bitmap from the shared
 * blur cache keyed by the resource id as a string.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.more.ui.base.view.AsyncBlurImageView;

public class BlurResourceLoadTask implements Runnable {

    final AsyncBlurImageView view;
    final int resId;

    public BlurResourceLoadTask(AsyncBlurImageView view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    @Override
    public void run() {
        String key = String.valueOf(resId);
        Bitmap cache = (Bitmap) AsyncBlurImageView.getBlurCache().get(key);
        // A cached bitmap that has been recycled counts as a miss, so the resource is decoded and
        // blurred again and the entry is replaced.
        if (cache != null && !cache.isRecycled()) {
            AsyncBlurImageView.setBlurBitmap(view, cache);
            return;
        }
        Bitmap blurValue = view.blur(BitmapFactory.decodeResource(view.getResources(), resId));
        AsyncBlurImageView.setBlurBitmap(view, blurValue);
        // The result is shown before it is stored, and views sharing a resource id share one
        // blurred copy.
        AsyncBlurImageView.getBlurCache().put(key, blurValue);
    }
}
