package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatItemHallText;

/**
 * A long press hands the message to the screen (E_ChatItemLongClick).
 */
public class WordLongClickListener implements View.OnLongClickListener {
    final ChatItemHallText view;

    public WordLongClickListener(ChatItemHallText view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        EventBus.sendEvent("E_ChatItemLongClick", view.mCachedGroupMsg);
        return true;
    }
}
