/*
 * Runs the guest menu item chosen for a user uid, then hides the menu dialog, which happens for
 * unknown action ids too. The actions are a GroupUtils.inviteMember request answered by
 * PhotoShowGuestViewKickoffCallback, the gift dialog, chat, the profile, sending the user's
 * nickname in an event, and a member request with 20 as its third argument.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.show.GuestMenuDialog;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.show.photo.PhotoShowGuestView;
import com.duowan.more.ui.user.UserInfoActivity;

public class PhotoShowGuestViewMenuListener implements GuestMenuDialog.ItemClickListener {
	final PhotoShowGuestView view;

	public PhotoShowGuestViewMenuListener(PhotoShowGuestView view) {
		this.view = view;
	}
@Override
public void onItemClick(int actionId, long uid) {
    switch (actionId) {
        case 5:
            GroupUtils.inviteMember(view.mGid, uid, new PhotoShowGuestViewKickoffCallback(this));
            break;
        // Assumes the view's context is a ShowActivity, otherwise this cast throws.
        case 1:
            ((ShowActivity)view.getContext()).showGiftDialog(uid);
            break;
        case 2:
            // The chat session is entered before the chat activity opens, and
            // accessActivity(view).get() must return an Activity.
            ChatSessionUtil.enterUserChat(Long.valueOf(uid));
            UserChatActivity.gotoUserChatActivity((Activity) PhotoShowGuestView.accessActivity(view).get(), uid, null);
            break;
        case 3:
            UserInfoActivity.goUserInfo((Activity) PhotoShowGuestView.accessActivity(view).get(), uid);
            break;
        case 4:
            // JUserInfo.info(uid) must return an entry, because its nickname becomes the event
            // payload.
            EventBus.sendEvent("E_AddUserHyperLink", JUserInfo.info(uid).nickname);
            break;
        case 6:
            ModuleScopes.showScope.get(ShowRemoteService.class).requestShowMember(view.mGid, uid, 20, null);
            break;
    }
    PhotoShowGuestView.accessGuestMenuDialog(view).hide();
}

}
