package unnamed;

import com.duowan.more.ui.im.chatitem.ChatItemShowText;

/**
 * A tap on the sender's name in the text.
 */
public class ShowTextUserNameClickListener implements ClickableLinkSpan.ClickCallback {
    final ChatItemShowText view;

    public ShowTextUserNameClickListener(ChatItemShowText view) {
        this.view = view;
    }

    @Override
    public void onClick(Object data) {
        ChatItemShowText.dispatchUserNameClick(view, data);
    }
}
