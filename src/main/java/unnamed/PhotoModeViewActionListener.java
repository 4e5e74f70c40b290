/*
 * Maps the id of the item chosen in a CommonActionDialog to an operation on the PhotoModeView it
 * was built with. The operations are editing, unsubscribing, sharing, opening the owner's profile,
 * reporting, broadcasting to hall or fans, loading messages, or posting an event code through the
 * view's dispatcher. The content argument is ignored, and ids with no case do nothing.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.show.mode.PhotoModeView;
import com.duowan.more.ui.user.UserInfoActivity;

public class PhotoModeViewActionListener implements CommonActionDialog.OnActionClickListener {
	final PhotoModeView view;

	public PhotoModeViewActionListener(PhotoModeView view) {
		this.view = view;
	}
@Override
public void onClicked(CommonActionDialog.ActionItem item, Object content) {
    switch (item.id) {
        case 1:
            PhotoModeView.editShowInfo(view);
            break;
        case 2:
            PhotoModeView.unsubscribeGroup(view);
            break;
        case 3:
        	ShowShareHelper.shareGroup(view.getContext(), view.mGid);
            break;
        case 4:
            // This needs view.mGroupInfo to be loaded, and the cast requires the view's context to
            // be an Activity.
            UserInfoActivity.goUserInfo((Activity) view.getContext(), view.mGroupInfo.ownerid);
            break;
        case 5:
            FeedbackActivity.jumpReport((Activity) view.getContext(), FeedbackActivity.FeedbackReportType.Show,
                    view.mGid);
            break;
        // Ids 10 and 11 post the same event code, so both items lead to the same handling.
        case 10:
        case 11:
            view.mEventDispatcher.post(view, 3149825);
            break;
        case 12:
            view.mEventDispatcher.post(view, 3149826);
            break;
        case 14:
            ShowShareHelper.broadcastToHall(view.getContext());
            break;
        case 15:
            ShowShareHelper.broadcastToFans(view.getContext());
            break;
        case 19:
            PhotoModeView.loadMessages(view);
            break;
    }
}

}
