/*
 * Reports a user state request's outcome as a plain "success", "failed" or "TIME OUT" toast.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoMoreDialog;

public class UserStateCallback
    implements Request.ResponseCallback
{

    final UserInfoMoreDialog dialog;

    @Override
    public void onRespond(Response response)
    {
        // The success flag is a Boolean unboxed here, so a null flag throws.
        ToastUtils.showToast(response.getBody().result.success.booleanValue() ? "success" : "failed");
    }

    @Override
    public void onTimeOut(Response response)
    {
        ToastUtils.showToast("TIME OUT");
    }

    public UserStateCallback(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
