/*
 * Handles a long press on a group chat row by asking the row to show its actions, then returns
 * true so the press counts as consumed and no click follows.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.message.view.MainMessageGroupChatListItem;

public class GroupChatListItemLongClickListener implements View.OnLongClickListener {
    final MainMessageGroupChatListItem that;
    public GroupChatListItemLongClickListener(MainMessageGroupChatListItem that) {
        this.that = that;
    }

    @Override
    public boolean onLongClick(View v) {
        MainMessageGroupChatListItem.showActionsOf(that);
        return true;
    }
}
