/*
 * Loads a drawable resource into an AsyncImageView. When rounding is enabled, it rounds the
 * resource through the view's RoundedBitmapDisplayer and keeps the result in a shared round cache,
 * so later requests with the same key skip decoding and rounding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.more.ui.base.view.AsyncImageView;

public class AsyncResourceImageTask implements Runnable {

    final AsyncImageView view;
    final int resId;

    public AsyncResourceImageTask(AsyncImageView view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    @Override
    public void run() {
        // Nothing is loaded when the view reports the load as not valid.
        if (AsyncImageView.isLoadValid(view)) {
            if (AsyncImageView.isRoundEnabled(view)) {
                // The key joins resource id, display tag and scale type, so the same resource
                // under another tag or scale type gets its own rounded entry.
                String key = "" + resId + AsyncImageView.getDisplayTag(view) + view.getScaleType().toString();
                Bitmap cache = (Bitmap) AsyncImageView.getRoundCache().get(key);
                if (cache == null) {
                    cache = ((RoundedBitmapDisplayer) AsyncImageView.getDisplayer(view)).roundBitmap(BitmapFactory.decodeResource(
                            view.getResources(), resId), view);
                    AsyncImageView.getRoundCache().put(key, cache);
                }
                view.setImageBitmap(cache);
                return;
            }
            // Without rounding, loading goes back to the view's own resource path, and no cache is
            // used here.
            AsyncImageView.loadResource(view, resId);
        }
    }
}
