/*
 * Handles the reply to a profile update from the edit screen. Each reply closes the progress
 * dialog, and success also shows any pending new portrait.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoEditActivity;

public class UserInfoUpdateCallback
    implements Request.ResponseCallback
{

    final UserInfoEditActivity activity;

    @Override
    public void onRespond(Response response)
    {
        activity.getDialogManager().dismissProgressDialog();
        // A failed result shows no message; only the dialog is closed.
        if (response.getBody().result.success)
        {
            ToastUtils.showToastRes(R.string.modifying_userinfo_success);
            // A pending portrait is shown only after the server accepts the update. It is then
            // cleared, so a later update does not apply it again.
            if (UserInfoEditActivity.getPortraitUri(activity) != null)
            {
                UserInfoEditActivity.getPortraitView(activity).setImageURI(UserInfoEditActivity.getPortraitUri(activity));
                UserInfoEditActivity.setPortraitUri(activity, null);
            }
        }
    }

    @Override
    public void onTimeOut(Response response)
    {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    public UserInfoUpdateCallback(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
