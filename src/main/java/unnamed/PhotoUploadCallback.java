package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoActivity;

public class PhotoUploadCallback implements NetRequest.RequestCallback{
    final UserInfoActivity activity;

    public PhotoUploadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(NetResponse netresponse) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(NetResponse netresponse) {
        // Loading is hidden on every response. Only success shows a toast; failure stays silent.
        activity.getDialogManager().dismissProgressDialog();
        if(netresponse.getData().result.success) {
            ToastUtils.showToastRes(R.string.upload_success);
        }
    }
}
