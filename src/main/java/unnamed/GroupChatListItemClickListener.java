/*
 * Handles clicks on a group chat row in the main message list by opening the chat for the group
 * whose id is the notice's xfrom, tagged with the "check_message_detail" source.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.message.view.MainMessageGroupChatListItem;

public class GroupChatListItemClickListener implements View.OnClickListener {
    final MainMessageGroupChatListItem that;
    public GroupChatListItemClickListener(MainMessageGroupChatListItem that) {
        this.that = that;
    }

    @Override
    public void onClick(View v) {
        // A row with no notice yet ignores the click.
        if (MainMessageGroupChatListItem.getNotice(that) != null) {
            // The item's context must be an Activity, or this cast throws ClassCastException.
            GroupChatActivity.goGroupChat((Activity) that.getContext(), Long.valueOf(MainMessageGroupChatListItem.getNotice(that).xfrom).longValue(), "check_message_detail");
        }
    }
}
