/*
 * Handles a long press on a user chat row by asking the row to open its delete dialog, then
 * returns true so the press is consumed and no click follows.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.message.view.MainMessageUserChatListItem;

public class UserChatListItemLongClickListener implements View.OnLongClickListener {
    final MainMessageUserChatListItem that;
    public UserChatListItemLongClickListener(MainMessageUserChatListItem that) {
        this.that = that;
    }

    @Override
    public boolean onLongClick(View v) {
        MainMessageUserChatListItem.triggerDeleteDialog(that);
        return true;
    }
}
