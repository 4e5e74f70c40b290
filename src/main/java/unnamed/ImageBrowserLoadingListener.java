/*
 * Mirrors an image load on the image browser item's progress wheel: the wheel is shown when
 * loading starts, updated with each progress value, and hidden again when loading fails, completes
 * or is cancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.duowan.more.ui.show.view.ShowImageBrowserImageItem;
import com.nostra13.universalimageloader.core.assist.FailReason;

public class ImageBrowserLoadingListener implements ProgressImageLoadingListener {

    final ShowImageBrowserImageItem item;

    public ImageBrowserLoadingListener(ShowImageBrowserImageItem item) {
        this.item = item;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        ShowImageBrowserImageItem.getProgressWheel(item).setVisibility(View.VISIBLE);

    }

    @Override
    public void onLoadingProgressUpdate(int progress) {
        // The progress value is passed to setProgress unchanged; no scaling happens here.
        ShowImageBrowserImageItem.getProgressWheel(item).setProgress(progress);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
        // Failure, completion and cancellation all hide the wheel the same way, so however the
        // load ends the wheel is hidden.
        ShowImageBrowserImageItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ShowImageBrowserImageItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        ShowImageBrowserImageItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public boolean careProgress() {
        // Returns true in every case.
        return true;
    }
}
