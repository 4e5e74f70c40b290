/*
 * Click handler that opens the user info screen for the dialog's uid, launched from the dialog's
 * owner activity through UserInfoActivity.goUserInfo.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.GuestMenuDialog;
import com.duowan.more.ui.user.UserInfoActivity;

public class GuestUserInfoClickListener implements View.OnClickListener {
    final GuestMenuDialog dialog;

    public GuestUserInfoClickListener(GuestMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserInfoActivity.goUserInfo(dialog.getOwnerActivity(), GuestMenuDialog.getUid(dialog));
    }
}
