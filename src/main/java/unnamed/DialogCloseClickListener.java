/*
 * Click listener that dismisses the user info activity's select dialog, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoActivity;

public class DialogCloseClickListener implements View.OnClickListener{
    final UserInfoActivity activity;

    public DialogCloseClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getDialogManager().dismissSelectDialog();
    }
}
