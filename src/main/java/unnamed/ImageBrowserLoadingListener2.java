/*
 * Drives the progress wheel of an image-browser item from image-loading callbacks. Starting the
 * load shows the wheel, progress updates move it, and failure, completion or cancellation all hide
 * it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.duowan.more.ui.user.view.UserImageBrowserItem;
import com.nostra13.universalimageloader.core.assist.FailReason;

public class ImageBrowserLoadingListener2 implements ProgressImageLoadingListener {
    final UserImageBrowserItem item;

    public ImageBrowserLoadingListener2(UserImageBrowserItem item){
        this.item = item;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        UserImageBrowserItem.getProgressWheel(this.item).setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingProgressUpdate(int progress) {
        UserImageBrowserItem.getProgressWheel(this.item).setProgress(progress);
    }

    /**
     * Always returns true, which declares interest in progress so that onLoadingProgressUpdate can
     * feed values to the wheel.
     */
    @Override
    public boolean careProgress() {
        return true;
    }

    /**
     * The failure, completion and cancellation callbacks all hide the wheel with GONE, so no
     * spinner is left behind however the load ends.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        UserImageBrowserItem.getProgressWheel(this.item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        UserImageBrowserItem.getProgressWheel(this.item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        UserImageBrowserItem.getProgressWheel(this.item).setVisibility(View.GONE);
    }
}
