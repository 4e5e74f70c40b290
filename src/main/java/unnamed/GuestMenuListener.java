/*
 * Carries out guest-menu choices for a user id, opening the gift dialog, a private chat, a
 * profile, a kick-off dialog or a show-member request, or sending the nickname as a hyperlink
 * event. The menu is hidden after every id.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.show.GuestMenuDialog;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.user.UserInfoActivity;

class GuestMenuListener implements GuestMenuDialog.ItemClickListener {

	final ShowMainController holder;

	GuestMenuListener(ShowMainController holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(int id, long uid) {
		switch (id) {
		// Ids 1 and 5 cast the root layout's context to ShowActivity, so this menu works only
		// inside that activity.
		case 1:
			((ShowActivity) holder.rootLayout.getContext()).showGiftDialog(uid);
			break;
		case 2:
			// The chat session is entered before the chat screen is opened for the same uid.
			ChatSessionUtil.enterUserChat(uid);
			UserChatActivity.gotoUserChatActivity((Activity) holder.rootLayout.getContext(), uid, null);
			break;
		case 3:
			UserInfoActivity.goUserInfo((Activity) holder.rootLayout.getContext(), uid);
			break;
		case 4:
			EventBus.sendEvent("E_AddUserHyperLink", JUserInfo.info(uid).nickname);
			break;
		case 5:
			((ShowActivity) holder.rootLayout.getContext()).showKickoffDialog(uid, new KickoffResultListener(this));
			break;
		case 6:
			// Sends a show-member request for this show and user with the value 20 and no
			// callback.
			ModuleScopes.showScope.get(ShowRemoteService.class).requestShowMember(holder.showId, uid, 20, null);
			break;
		default:
			break;
		}
		// Runs after every id, including unknown ones.
		holder.guestMenu.hide();
	}

}
