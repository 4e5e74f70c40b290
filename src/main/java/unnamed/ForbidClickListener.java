/*
 * Click handler in the user "more" dialog. It sends a request for the target user's uid through
 * the user service, and ForbidCallback reports the reply.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoMoreDialog;

public class ForbidClickListener
    implements View.OnClickListener
{

    final UserInfoMoreDialog dialog;

    @Override
    public void onClick(View view)
    {
        ModuleScopes.userScope.get(UserService.class).fetchUserDistance(UserInfoMoreDialog.getTargetUser(dialog).uid, new ForbidCallback(this));
    }

    public ForbidClickListener(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
