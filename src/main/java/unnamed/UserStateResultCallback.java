/*
 * Reports the result of a state change made from the "more" dialog. On success it also reloads the
 * changed user's info.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.user.UserInfoMoreDialog;

import protocol.UserState;

public class UserStateResultCallback
    implements Request.ResponseCallback
{

    final UserInfoMoreDialog dialog;
    /**
     * The user whose info is reloaded after a successful change.
     */
    final JUserInfo info;
    final UserState state;
    /**
     * The duration shown in the success toast, followed by "s".
     */
    final long time;

    @Override
    public void onRespond(Response response)
    {
        if (response.body.result.success)
        {
            // The uid in this message comes from the dialog's current target user, not from
            // info.uid.
            ToastUtils.showToast((new StringBuilder()).append("success ").append(state.toString()).append(" on ").append(UserInfoMoreDialog.getTargetUser(dialog).uid).append(" time : ").append(time).append("s").toString());
            // The reload is passed a null callback, so its reply is not handled here.
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(Long.valueOf(info.uid), null);
            return;
        } else
        {
            // The failure message names the requested state and the server's result code.
            ToastUtils.showToast((new StringBuilder()).append("failed ").append(state.toString()).append(" because ").append(response.body.result.code.toString()).toString());
            return;
        }
    }

    @Override
    public void onTimeOut(Response response)
    {
        ToastUtils.showToast("TIME OUT");
    }

    public UserStateResultCallback(UserInfoMoreDialog userinfomoredialog, UserState userstate, long l, JUserInfo juserinfo)
    {
        dialog = userinfomoredialog;
        state = userstate;
        time = l;
        info = juserinfo;
    }
}
