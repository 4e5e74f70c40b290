package unnamed;

import com.duowan.more.ui.im.chatitem.ChatItemShowTxtLink;

/**
 * A tap on the sender's name in the text.
 */
public class ShowTxtLinkUserNameClickListener implements ClickableLinkSpan.ClickCallback {
    final ChatItemShowTxtLink view;

    public ShowTxtLinkUserNameClickListener(ChatItemShowTxtLink view) {
        this.view = view;
    }

    @Override
    public void onClick(Object data) {
        ChatItemShowTxtLink.dispatchUserNameClick(view, data);
    }
}
