/*
 * Turns the QQ SDK's share outcome for one ShareParams into a share result on ShareModuleImpl.
 * Only completion also reports the share channel to the server; an error maps to fail and a cancel
 * maps to user_cancel. Each path logs first, and notifyResult then removes the params from the
 * pending map when they carry a result listener.
 */
package unnamed;

import com.duowan.more.module.share.ShareModuleData.Result;
import com.duowan.more.module.share.ShareModuleData.ShareParams;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QQShareListener implements IUiListener {

    final ShareModuleImpl shareModule;
    final ShareParams shareData;

    QQShareListener(ShareModuleImpl shareModule, ShareParams shareData) {
        this.shareModule = shareModule;
        this.shareData = shareData;
    }

    @Override
    public void onComplete(Object o) {
        AppLogger.logInfo(shareModule, "ShareModule QQ onComplete:" + o);
        shareModule.reportShare(ShareChannelNames.getChannelName(shareData.shareType));
        shareModule.notifyResult(shareData, Result.ok);
    }

    @Override
    public void onError(UiError uiError) {
        AppLogger.logInfo(shareModule, "ShareModule QQ onError:" + uiError.errorCode + ", " + uiError.errorMessage + ", " + uiError.errorDetail);
        shareModule.notifyResult(shareData, Result.fail);
    }

    @Override
    public void onCancel() {
        AppLogger.logInfo(shareModule, "ShareModule QQ onCancel");
        shareModule.notifyResult(shareData, Result.user_cancel);
    }
}
