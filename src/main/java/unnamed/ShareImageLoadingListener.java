/*
 * Finishes a share once its remote image download ends. Every outcome dismisses the progress
 * dialog if there is one and logs the event. On success the downloaded bitmap is compressed into
 * the share params; on failure or cancel the app icon is used. In each case the share then
 * proceeds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.duowan.more.module.share.ShareModuleData;
import com.nostra13.universalimageloader.core.assist.FailReason;

final class ShareImageLoadingListener implements ProgressImageLoadingListener {
    /**
     * Null when the context was not an activity type that has a dialog manager, hence the null
     * checks below.
     */
    final DialogManager dialog;
    final Context context;
    final ShareModuleData.ShareParams shareData;

    ShareImageLoadingListener(DialogManager dialog, Context context, ShareModuleData.ShareParams shareData) {
        this.dialog = dialog;
        this.context = context;
        this.shareData = shareData;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (dialog != null)
            dialog.dismissProgressDialog();



        AppLogger.logDebug("ShareHelper", "ShareHelper onLoadingFailed:" + imageUri + "; " + failReason.getType());

        // A failed download does not abort the share; it falls back to the app icon.
        ShareHelper.shareWithDefaultIcon(context, shareData);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (dialog != null)
            dialog.dismissProgressDialog();

        AppLogger.logDebug("ShareHelper", "ShareHelper onLoadingComplete:" + imageUri + ";");

        // The loaded bitmap is recycled during compression, so it must not be used after this
        // line.
        shareData.image = ShareHelper.compressBitmap(loadedImage, true);
        ShareHelper.share(context, shareData);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        if (dialog != null)
            dialog.dismissProgressDialog();

        AppLogger.logDebug("ShareHelper", "ShareHelper onLoadingCancelled:" + imageUri + ";");

        ShareHelper.shareWithDefaultIcon(context, shareData);
    }

    @Override
    public boolean careProgress() {
        return false;
    }

    @Override
    public void onLoadingProgressUpdate(int progress) {
    }
}
