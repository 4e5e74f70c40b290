/*
 * Response callback used when older messages are loaded. The answer and the timeout both end in
 * finishLoading, whatever the result.
 */
package unnamed;

import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.im.refactor.ChatListView;

/** Older messages arrived (or not): the list stops its loading row. */
public class GroupHistoryCallback implements Request.ResponseCallback {
    final GroupChatActivity activity;

    public GroupHistoryCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        finishLoading();
    }

    @Override
    public void onTimeOut(Response response) {
        finishLoading();
    }

    private void finishLoading() {
        ChatListView list = GroupChatActivity.getListView(activity);
        // When the activity has no list view the answer is ignored, so a late reply does nothing.
        if (list != null) {
            list.finishLoading();
        }
    }
}
