/*
 * Handles clicks on a public folder notice row. It enters the chat session for the notice's user,
 * then opens either the user chat screen or the public user message folder with that uid in a
 * bundle, and finally reports a stat event.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.message.PublicUserMessageFolderActivity;
import com.duowan.more.ui.message.view.MainMessagePublicFolderNoticeListItem;

public class PublicFolderNoticeClickListener implements View.OnClickListener {
    final MainMessagePublicFolderNoticeListItem that;
    public PublicFolderNoticeClickListener(MainMessagePublicFolderNoticeListItem that) {
        this.that = that;
    }

    @Override
    public void onClick(View v) {
        // Without user info the click does nothing, and no stat event is reported either.
        if (MainMessagePublicFolderNoticeListItem.getUserInfo(that) != null) {
            ChatSessionUtil.enterUserChat(Long.valueOf(MainMessagePublicFolderNoticeListItem.getUserInfo(that).uid));
            Bundle bundle = new Bundle();
            // Both target screens receive the uid under the "user_id" key.
            bundle.putLong("user_id", MainMessagePublicFolderNoticeListItem.getUserInfo(that).uid);
            // uid 10000 opens the chat screen instead of the folder
            if (MainMessagePublicFolderNoticeListItem.getUserInfo(that).uid == 10000L) {
                ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) that.getContext(), UserChatActivity.class, bundle));
            } else {
                ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) that.getContext(), PublicUserMessageFolderActivity.class, bundle));
            }
            // The event is reported with the current account's uid, not the clicked user's, after
            // navigation has been requested.
            StatTracker.reportEvent(that.getContext(), AccountApi.getCurrentUid(), "check_notification_detail");
        }
    }
}
