package unnamed;

import android.content.DialogInterface;

import com.duowan.more.ui.user.UserInfoMoreDialog;

public class MoreDialogDismissListener
    implements DialogInterface.OnDismissListener
{

    final UserInfoMoreDialog dialog;

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        // The dialog's bindings to the user, forbid and group records end with it.
        UserInfoMoreDialog.getBinder(dialog).clearAll();
    }

    public MoreDialogDismissListener(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
