/*
 * Blurs an already loaded bitmap for an AsyncBlurImageView, using the view's image URI string as
 * the blur-cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.duowan.more.ui.base.view.AsyncBlurImageView;

public class BlurUriLoadTask implements Runnable {

    final AsyncBlurImageView view;
    final Bitmap bitmap;

    public BlurUriLoadTask(AsyncBlurImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String uri = view.getImageUriString();
        // With no URI there is no key, so the bitmap is blurred and shown without reading or
        // writing the cache.
        if (TextUtils.isEmpty(uri)) {
            Bitmap blurValue = view.blur(bitmap);
            AsyncBlurImageView.setBlurBitmap(view, blurValue);
            return;
        }
        // On a cache hit the stored blurred bitmap is shown and the passed bitmap is not blurred
        // at all.
        Bitmap cache = (Bitmap) AsyncBlurImageView.getBlurCache().get(uri);
        if (cache != null) {
            AsyncBlurImageView.setBlurBitmap(view, cache);
            return;
        }
        Bitmap blurValue = view.blur(bitmap);
        AsyncBlurImageView.setBlurBitmap(view, blurValue);
        AsyncBlurImageView.getBlurCache().put(uri, blurValue);
    }
}
