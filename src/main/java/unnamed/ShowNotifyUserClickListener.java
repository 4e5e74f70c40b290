/*
 * On click, opens the profile of the user whose uid the notify dialog holds, starting from the
 * dialog's owner activity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowNotifyDialog;
import com.duowan.more.ui.user.UserInfoActivity;

public class ShowNotifyUserClickListener implements View.OnClickListener {
    final ShowNotifyDialog dialog;

    public ShowNotifyUserClickListener(ShowNotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserInfoActivity.goUserInfo(dialog.getOwnerActivity(), dialog.mUid);
    }
}
