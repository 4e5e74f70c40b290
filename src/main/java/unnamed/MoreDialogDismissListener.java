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
        // The sub-dialog reference is cleared before the dismiss callback runs, and that callback
        // must be set.
        UserInfoMoreDialog.setSubDialog(dialog, null);
        UserInfoMoreDialog.getDismissCallback(dialog).onDismissed();
    }

    public MoreDialogDismissListener(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
