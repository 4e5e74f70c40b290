package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatItemHallTxtLink;

/**
 * A tap on the sender's name puts a mention of the sender into the input (E_AddUserHyperLink).
 */
public class HallTxtNameClickListener implements View.OnClickListener {
    final ChatItemHallTxtLink view;

    public HallTxtNameClickListener(ChatItemHallTxtLink view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.mCachedGroupMsg != null) {
            EventBus.sendEvent("E_AddUserHyperLink", view.mCachedGroupMsg);
        }
    }
}
