/*
 * Click handler in the user "more" dialog. It sends a request for the target user's uid through
 * the user service and lets ReleaseForbidCallback report the reply.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoMoreDialog;

public class ReleaseForbidClickListener
    implements View.OnClickListener
{

    final UserInfoMoreDialog dialog;

    @Override
    public void onClick(View view)
    {
        ModuleScopes.userScope.get(UserService.class).fetchUserNotice(UserInfoMoreDialog.getTargetUser(dialog).uid, new ReleaseForbidCallback(this));
    }

    public ReleaseForbidClickListener(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
