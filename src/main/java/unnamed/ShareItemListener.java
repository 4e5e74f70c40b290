/*
 * Handles the share picker dialog. When a channel item is clicked it builds share params from that
 * item's template and the shared content. For share types 3, 4 and 5 with no image yet it starts
 * an image load first; every other case shares at once. On cancel it reports user_cancel to the
 * result listener.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.module.share.ShareModuleData;
import com.duowan.more.ui.dialog.ShareDialog;

final class ShareItemListener implements ShareDialog.ShareListener {
    final ShareModuleData.ShareContent shareData;
    final Context context;
    final ShareModuleData.ResultListener resultCallback;

    ShareItemListener(ShareModuleData.ShareContent shareData, Context context, ShareModuleData.ResultListener cb) {
        this.shareData = shareData;
        this.context = context;
        this.resultCallback = cb;
    }

    @Override
    public void onItemClicked(ShareModuleData.ShareItem item) {
        // The fields below are set on the object ShareParams.copy returns, not on item.params
        // itself.
        final ShareModuleData.ShareParams params = ShareModuleData.ShareParams.copy(item.params);
        params.title = shareData.title;
        params.content = shareData.content;
        params.description = shareData.description;
        params.url = shareData.url;
        params.imageLocal = shareData.image_remote;
        // This may be null when no local image resolves, which the switch below handles for share
        // types 3 to 5.
        params.image = ShareHelper.loadShareImage(context, shareData.image_local);
        // Each click takes a fresh share key from the service to use as the transaction.
        params.transaction = ShareHelper.getShareKey();
        params.resultListener = resultCallback;
        params.audioUrl = shareData.audio_url;



        switch (params.shareType) {
            case 3:
            case 4:
            case 5: {
                // these share types need an image; load one if none is available yet
                if (params.image == null) {
                    ShareHelper.prepareShareImage(context, shareData.image_local, params);
                } else {
                    ShareHelper.share(context, params);
                }
                break;
            }
            default:
                // Other share types go ahead even when params.image is null.
                ShareHelper.share(context, params);
                break;
        }
    }

    @Override
    public void onCancel() {
        // The listener is optional, so a cancel with no listener does nothing.
        if (resultCallback != null) {
            resultCallback.onResult(ShareModuleData.Result.user_cancel, null);

        }
    }
}
