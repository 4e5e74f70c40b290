/*
 * Mirrors an image load on the video browser item's progress wheel: the wheel is shown when
 * loading starts, updated with each progress value, and hidden again when loading fails, completes
 * or is cancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.duowan.more.ui.show.view.ShowImageBrowserVideoItem;
import com.nostra13.universalimageloader.core.assist.FailReason;

public class VideoBrowserLoadingListener implements ProgressImageLoadingListener {

    final ShowImageBrowserVideoItem item;

    public VideoBrowserLoadingListener(ShowImageBrowserVideoItem item) {
        this.item = item;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        ShowImageBrowserVideoItem.getProgressWheel(item).setVisibility(View.VISIBLE);

    }

    @Override
    public void onLoadingProgressUpdate(int progress) {
        // The progress value is passed to setProgress unchanged; no scaling happens here.
        ShowImageBrowserVideoItem.getProgressWheel(item).setProgress(progress);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
        // Failure, completion and cancellation all hide the wheel the same way, so however the
        // load ends the wheel is hidden.
        ShowImageBrowserVideoItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ShowImageBrowserVideoItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        ShowImageBrowserVideoItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public boolean careProgress() {
        // Returns true in every case.
        return true;
    }
}
