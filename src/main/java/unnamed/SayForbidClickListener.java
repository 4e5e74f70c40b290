/*
 * Toggles the target user's say-forbidden state from the "more" dialog, choosing the new state
 * from the current one.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoMoreDialog;

import protocol.UserState;

public class SayForbidClickListener
    implements View.OnClickListener
{

    final UserInfoMoreDialog dialog;

    @Override
    public void onClick(View view)
    {
        // States 1 and 2 both go back to normal with a duration of 0.
        if (UserInfoMoreDialog.getTargetState(dialog).state == 2 || UserInfoMoreDialog.getTargetState(dialog).state == 1)
        {
            UserInfoMoreDialog.setUserState(dialog, UserInfoMoreDialog.getTargetUser(dialog), UserState.UserState_Normal, "android", 0L);
            return;
        }
        if (UserInfoMoreDialog.getTargetState(dialog).state == 0)
        {
            // From state 0 the user is set to say-forbidden with the value 0x15180 (86400
            // decimal). Both requests carry the tag "android".
            UserInfoMoreDialog.setUserState(dialog, UserInfoMoreDialog.getTargetUser(dialog), UserState.UserState_SayForbidden, "android", 0x15180L);
            return;
        } else
        {
            // Any other state only shows a toast, and no request is sent.
            ToastUtils.showToast("luan gao qie jiji");
            return;
        }
    }

    public SayForbidClickListener(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
