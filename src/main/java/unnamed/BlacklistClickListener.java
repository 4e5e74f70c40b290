/*
 * Click handler in the user "more" dialog that adds the dialog's user to the blacklist.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoMoreDialog;

public class BlacklistClickListener
    implements View.OnClickListener
{

    final UserInfoMoreDialog dialog;

    @Override
    public void onClick(View view)
    {
        UserInfoMoreDialog.addToBlacklist(dialog);
    }

    public BlacklistClickListener(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
