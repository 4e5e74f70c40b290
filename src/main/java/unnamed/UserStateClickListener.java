/*
 * Toggles the target user's login-forbidden state from the "more" dialog, based on the current
 * state.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoMoreDialog;

import protocol.UserState;

public class UserStateClickListener
    implements View.OnClickListener
{

    final UserInfoMoreDialog dialog;

    @Override
    public void onClick(View view)
    {
        // State 3 goes back to normal and state 0 becomes login-forbidden. Both requests send a
        // duration of 0 and the tag "android".
        if (UserInfoMoreDialog.getTargetState(dialog).state == 3)
        {
            UserInfoMoreDialog.setUserState(dialog, UserInfoMoreDialog.getTargetUser(dialog), UserState.UserState_Normal, "android", 0L);
            return;
        }
        if (UserInfoMoreDialog.getTargetState(dialog).state == 0)
        {
            UserInfoMoreDialog.setUserState(dialog, UserInfoMoreDialog.getTargetUser(dialog), UserState.UserState_LoginForbidden, "android", 0L);
            return;
        } else
        {
            // Other states only show a toast and send nothing.
            ToastUtils.showToast("luan gao qie jiji");
            return;
        }
    }

    public UserStateClickListener(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
