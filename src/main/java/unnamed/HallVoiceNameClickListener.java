package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatItemHallVoice;

/**
 * A tap on the sender's name puts a mention of the sender into the input (E_AddUserHyperLink).
 */
public class HallVoiceNameClickListener implements View.OnClickListener {
    final ChatItemHallVoice view;

    public HallVoiceNameClickListener(ChatItemHallVoice view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.mCachedGroupMsg != null) {
            EventBus.sendEvent("E_AddUserHyperLink", view.mCachedGroupMsg);
        }
    }
}
