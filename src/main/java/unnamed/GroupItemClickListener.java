/*
 * Opens the group chat for the group shown on a profile row, then reports a "profile_to_group"
 * statistics event for the current user.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.group.GroupChatActivity;

import com.duowan.more.ui.user.view.UserInfoGroupItemView;

public class GroupItemClickListener implements View.OnClickListener {
    final UserInfoGroupItemView itemView;

    public GroupItemClickListener(UserInfoGroupItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // The third argument is passed as null. Navigation is started before the stat report, so a
        // failure in reporting cannot block opening the chat.
        GroupChatActivity.goGroupChat((Activity)this.itemView.getContext(), UserInfoGroupItemView.getGid(this.itemView), null);
        StatTracker.reportEvent(this.itemView.getContext(), AccountApi.getCurrentUid(), "profile_to_group");
    }

}
