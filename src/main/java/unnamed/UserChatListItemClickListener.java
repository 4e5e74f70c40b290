/*
 * Handles clicks on a user chat row. It reads the sender id from the notice's xfrom, enters the
 * chat session for that user, and opens the user chat screen tagged "check_message_detail".
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.message.view.MainMessageUserChatListItem;

public class UserChatListItemClickListener implements View.OnClickListener {
    final MainMessageUserChatListItem that;
    public UserChatListItemClickListener(MainMessageUserChatListItem that) {
        this.that = that;
    }

    @Override
    public void onClick(View v) {
        // A row with no notice ignores the click.
        if (MainMessageUserChatListItem.getNotice(that) != null) {
            long uid = Long.valueOf(MainMessageUserChatListItem.getNotice(that).xfrom);
            // The session is entered before the chat screen is opened.
            ChatSessionUtil.enterUserChat(Long.valueOf(uid));
            UserChatActivity.gotoUserChatActivity((Activity) that.getContext(), uid, "check_message_detail");
        }
    }
}
