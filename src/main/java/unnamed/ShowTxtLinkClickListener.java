/*
 * Opens the tapped tag's text as a URL through WebBrowserLauncher, in the chat item view's
 * context.
 */
package unnamed;

import com.duowan.more.ui.im.chatitem.ChatItemShowTxtLink;

/**
 * A tap on the link opens it.
 */
public class ShowTxtLinkClickListener implements TagSpan.OnTagClickListener {
    final ChatItemShowTxtLink view;

    public ShowTxtLinkClickListener(ChatItemShowTxtLink view) {
        this.view = view;
    }

    @Override
    public void onClick(String text) {
        WebBrowserLauncher.openUrl(view.getContext(), text);
    }
}
