/*
 * Runs the share step requested by the page: shows a share dialog for the parsed content while the
 * bridge still holds an Activity context, with a ShareCallback bound to this runnable and its key.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.module.share.ShareModuleData;

class ShareRunnable implements Runnable {

    final JsBridge.ShareAction action;
    final ShareModuleData.ShareContent shareData;
    final String key;

    ShareRunnable(JsBridge.ShareAction action, ShareModuleData.ShareContent shareData, String key) {
        this.action = action;
        this.shareData = shareData;
        this.key = key;
    }

    @Override
    public void run() {
        // A bridge that was released or holds a non-Activity context shows nothing and never
        // invokes the callback.
        if (action.outer.context != null && action.outer.context instanceof Activity) {
            ShareHelper.showShareDialog(action.outer.context, shareData, new ShareCallback(this));
        }
    }
}
