/*
 * Reports the outcome of a share started by SoundListShareHelper: logs it, then shows a toast that
 * matches the result.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.share.ShareModuleData;

final class ShareResultListener2 implements ShareModuleData.ResultListener
{
  @Override
  public void onResult(ShareModuleData.Result result, ShareModuleData.ShareParams shareParams)
  {
    // A null shareParams is ignored entirely, with no log and no toast.
    if (shareParams != null)
    {
    	AppLogger.logInfo("SoundListShareHelper", "Share onResult " + result + "; " + shareParams.url + "; " + shareParams.transaction);
      switch (result)
      {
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
          // For a missing app, the toast names the target chosen by the params' shareType.
          SoundListShareHelper.showNotInstallToast(shareParams.shareType);
          break;
      // Any other result gets only the log line.
      default:
          break;
      }
    }
  }
}
