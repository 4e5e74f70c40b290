/*
 * Image-loading listener for a photo page. It shows an animated loading image while a load runs
 * and hides it when the load completes, fails or is cancelled. A failure also shows a
 * network-error toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.photo.PhotoShowPageItem;
import com.nostra13.universalimageloader.core.assist.FailReason;

public class PhotoLoadingListener implements ProgressImageLoadingListener {

    final PhotoShowPageItem item;

    public PhotoLoadingListener(PhotoShowPageItem item) {
        this.item = item;
    }

    @Override
    public boolean careProgress() {
        // Returning true asks the loader for progress callbacks.
        return true;
    }
    @Override
    public void onLoadingStarted(String arg0, View arg1) {

        // The loading image's drawable must be an AnimationDrawable. The view is made visible
        // before the frames start, and each end callback stops the frames before hiding the view.
        PhotoShowPageItem.getLoadingImage(item).setVisibility(View.VISIBLE);
        ((AnimationDrawable) PhotoShowPageItem.getLoadingImage(item).getDrawable()).start();
    }
    @Override
    public void onLoadingProgressUpdate(int progress) {}

    @Override
    public void onLoadingFailed(String arg0, View arg1, FailReason failReason) {
        ((AnimationDrawable) PhotoShowPageItem.getLoadingImage(item).getDrawable()).stop();
        PhotoShowPageItem.getLoadingImage(item).setVisibility(View.GONE);
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
    @Override
    public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
        ((AnimationDrawable) PhotoShowPageItem.getLoadingImage(item).getDrawable()).stop();
        PhotoShowPageItem.getLoadingImage(item).setVisibility(View.GONE);
    }
    @Override
    public void onLoadingCancelled(String arg0, View arg1) {
        ((AnimationDrawable) PhotoShowPageItem.getLoadingImage(item).getDrawable()).stop();
        PhotoShowPageItem.getLoadingImage(item).setVisibility(View.GONE);
    }
}
