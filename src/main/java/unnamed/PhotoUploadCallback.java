/*
 * Handles the reply to a photo save on the user info screen. Both outcomes close the progress
 * dialog, and a timeout shows a network toast. Only a successful reply shows the upload success
 * toast. A failed reply shows nothing further.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoActivity;

public class PhotoUploadCallback implements Request.ResponseCallback{
    final UserInfoActivity activity;

    public PhotoUploadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response netresponse) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response netresponse) {
        activity.getDialogManager().dismissProgressDialog();
        if(netresponse.getBody().result.success) {
            ToastUtils.showToastRes(R.string.upload_success);
        }
    }
}
