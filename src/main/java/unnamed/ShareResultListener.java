/*
 * Reports the outcome of a share from a show. It logs the result, URL and transaction, then shows
 * a toast for the result or a not-installed tip for the share type, and finally records a stat
 * event.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.share.ShareModuleData;

// 分享监听
final class ShareResultListener implements ShareModuleData.ResultListener {

    @Override
    public void onResult(ShareModuleData.Result result, ShareModuleData.ShareParams shareParams) {
        // A null shareParams skips everything, the stat event included.
        if (shareParams != null) {
            AppLogger.logInfo("ShowShareHelper", "Share onResult " + result + "; " + shareParams.url + "; " + shareParams.transaction);
            switch (result) {
                case ok:
                    ToastUtils.showToastRes(R.string.share_successful);
                    break;
                case user_cancel:
                    ToastUtils.showToastRes(R.string.share_cancel);
                    break;
                case fail:
                    ToastUtils.showToastRes(R.string.share_failed);
                    break;
                case not_install_app:
                    ShowShareHelper.showNotInstalledTip(shareParams.shareType);
                    break;
            }
            // The event is reported for every result, cancel and failure included.
            StatTracker.reportEvent(AppContext.context, AccountApi.getCurrentUid(), "share_to_sns_in_show");
        }
    }
}
