/*
 * Receives the outcome of a portrait upload for the user info edit screen. It either submits the
 * new portrait URL with the profile or reports a network error.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoEditActivity;

public class AvatarUploadCallback
    implements UploadTask.UploadCallback
{

    final UserInfoEditActivity activity;

    @Override
    public void onResult(boolean flag, String s, String s1)
    {
        if (flag)
        {
            // The portrait URL is built from the two result strings, second one first. It is
            // stored on the shared builder before the submit step runs.
            UserInfoEditActivity.getUserInfoBuilder(activity).logourl(MediaUrls.buildUrl(s1, s));
            UserInfoEditActivity.accessSubmitUserInfo(activity);
            return;
        } else
        {
            // On success the progress dialog is left open; only this failure path closes it.
            activity.getDialogManager().dismissProgressDialog();
            ToastUtils.showToastRes(R.string.exception_net_problem);
            return;
        }
    }

    public AvatarUploadCallback(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
