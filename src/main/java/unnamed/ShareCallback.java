/*
 * Reports a share outcome back to the page through WebBrowserLauncher, using the context and key
 * reachable from the ShareRunnable it was built with.
 */
package unnamed;

import com.duowan.more.module.share.ShareModuleData;

class ShareCallback implements ShareModuleData.ResultListener {
    final ShareRunnable holder;

    ShareCallback(ShareRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ShareModuleData.Result result, ShareModuleData.ShareParams shareParams) {
        switch (result) {
            case ok:
                WebBrowserLauncher.notifyResultWithData(holder.action.outer.context, holder.key, "success",
                        ShareChannelNames.getChannelName(shareParams.shareType));
                break;

            case user_cancel:
            case fail:
            case not_install_app:
                // These outcomes send "fail" with result.toString() as data; any other constant
                // sends "fail" with empty data through notifyResult.
                WebBrowserLauncher.notifyResultWithData(holder.action.outer.context, holder.key, "fail", result.toString());
                break;

            default:
                WebBrowserLauncher.notifyResult(holder.action.outer.context, holder.key, "fail");
                break;
        }
    }
}
