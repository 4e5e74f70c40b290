/*
 * Upload callback for the portrait. On success it builds the media URL from the third argument and
 * then the second, and passes it to the activity to save as the logo. On failure it closes the
 * progress dialog and shows a network toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoActivity;

public class UserInfoUploadResultListener implements UploadTask.UploadCallback{

    final UserInfoActivity activity;

    public UserInfoUploadResultListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String s, String s1) {
        if(success) {
            UserInfoActivity.saveLogoUrl(activity, MediaUrls.buildUrl(s1, s));
        } else {
            activity.getDialogManager().dismissProgressDialog();
            ToastUtils.showToastRes(R.string.exception_net_problem);
        }
    }
}
