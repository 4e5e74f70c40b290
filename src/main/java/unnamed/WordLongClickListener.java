package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatItemHallText;

/**
 * A long press offers the hall's actions for the text, copy among them (E_ChatItemLongClick).
 */
public class WordLongClickListener implements View.OnLongClickListener {
    final ChatItemHallText view;

    public WordLongClickListener(ChatItemHallText view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        EventBus.sendEvent("E_ChatItemLongClick", view.mCachedGroupMsg, true);
        return true;
    }
}
