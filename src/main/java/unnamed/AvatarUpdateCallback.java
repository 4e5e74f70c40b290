/*
 * Handles the reply to an avatar change on the user info screen. Either outcome first closes the
 * progress dialog. A timeout shows a network problem toast. A successful reply shows a success
 * toast and puts the new avatar into the portrait view. An unsuccessful reply shows nothing
 * further.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.user.UserInfoActivity;

public class AvatarUpdateCallback implements Request.ResponseCallback{

    final UserInfoActivity activity;
    /**
     * Loaded into the portrait only after the server reports success; it is taken from the
     * constructor, not from the response.
     */
    final String avatarUrl;

    public AvatarUpdateCallback(UserInfoActivity activity, String s) {
        this.activity = activity;
        avatarUrl = s;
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
            ToastUtils.showToastRes(R.string.modifying_userinfo_success);
            ((AsyncImageView)UserInfoActivity.getPortrait(activity).getView()).setImageURI(avatarUrl);
        }
    }
}
