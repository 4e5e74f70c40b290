package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatItemShowText;

/**
 * A long press hands the message to the screen (E_ChatItemLongClick).
 */
public class ShowTextLongClickListener implements View.OnLongClickListener {
    final ChatItemShowText view;

    public ShowTextLongClickListener(ChatItemShowText view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        EventBus.sendEvent("E_ChatItemLongClick", view.mCachedGroupMsg);
        return true;
    }
}
