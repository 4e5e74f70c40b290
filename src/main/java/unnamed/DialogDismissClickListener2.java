/*
 * Click handler that closes the medal dialog it was built with and does nothing else.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoMedalDialog;

public class DialogDismissClickListener2
    implements View.OnClickListener
{

    final UserInfoMedalDialog dialog;

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }

    public DialogDismissClickListener2(UserInfoMedalDialog userinfomedaldialog)
    {
        dialog = userinfomedaldialog;
    }
}
