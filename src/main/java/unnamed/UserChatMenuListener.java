/*
 * Runs the chat menu's chosen action by its numeric id through UserChatActivity's static helpers:
 * 1 follows, 2 unfollows, 4 refuses the peer's messages, 5 accepts them again, and 6 reports.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.im.UserChatActivity;

/**
 * The chat menu (ContactMenus): follow, unfollow, refuse or accept the peer's messages, report.
 */
public class UserChatMenuListener implements CommonActionDialog.OnActionClickListener {

    final UserChatActivity activity;

    public UserChatMenuListener(UserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object ext) {
        // Ids without a case, 3 among them, do nothing.
        switch (action.id) {
            case 1:
                UserChatActivity.addFriend(activity);
                break;
            case 2:
                UserChatActivity.removeFriend(activity);
                break;
            case 4:
                UserChatActivity.addBlacklist(activity);
                break;
            case 5:
                UserChatActivity.removeBlacklist(activity);
                break;
            case 6:
                UserChatActivity.reportUser(activity);
                break;
        }
    }
}
