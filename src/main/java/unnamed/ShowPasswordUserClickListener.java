/*
 * On click, opens the profile of the user whose uid the password dialog holds, starting from the
 * dialog's owner activity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowPasswordDialog;
import com.duowan.more.ui.user.UserInfoActivity;

public class ShowPasswordUserClickListener implements View.OnClickListener {
    final ShowPasswordDialog dialog;

    public ShowPasswordUserClickListener(ShowPasswordDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        UserInfoActivity.goUserInfo(dialog.getOwnerActivity(), ShowPasswordDialog.getUid(dialog));
    }
}
