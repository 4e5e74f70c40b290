/*
 * Maps show-menu action ids to operations on this show's gid. These are leaving, editing, sharing,
 * the owner's profile, reporting, dispatcher events, broadcasts to fans or the hall, and a group
 * info refresh; unlisted ids do nothing.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.show.mode.NormalModeView;
import com.duowan.more.ui.user.UserInfoActivity;

public class ShowMenuActionListener implements CommonActionDialog.OnActionClickListener {

	final NormalModeView view;

	public ShowMenuActionListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem actionInfo, Object data) {
		switch (actionInfo.id) {
		case 1:
			ShowActions.leaveShowById(view.mGid);
			break;
		case 2:
			NormalModeView.editShow(view);
			break;
		case 3:
			ShowShareHelper.shareGroup(view.getContext(), view.mGid);
			break;
		case 4:
			// Requires mGroupInfo to be loaded, since its owner id is read without a check.
			UserInfoActivity.goUserInfo((Activity) view.getContext(), view.mGroupInfo.ownerid);
			break;
		case 5:
			FeedbackActivity.jumpReport((Activity) view.getContext(), FeedbackActivity.FeedbackReportType.Show, view.mGid);
			break;
		// Ids 10 and 11 post the same code, 3149825, and id 12 posts 3149826.
		case 10:
		case 11:
			// These posts do not check the dispatcher for null, so they must not run after
			// ClearDispatcherTask has released it.
			view.mEventDispatcher.post(view, 3149825);
			break;
		case 12:
			view.mEventDispatcher.post(view, 3149826);
			break;
		case 14:
			ShowShareHelper.broadcastToFans(view.getContext());
			break;
		case 15:
			ShowShareHelper.broadcastToHall(view.getContext());
			break;
		case 18:
			NormalModeView.refreshGroupInfo(view);
			break;
		}
	}

}
