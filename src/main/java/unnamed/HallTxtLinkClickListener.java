/*
 * Passes the clicked tag's own text to the browser launcher as the URL, using the chat item view's
 * context.
 */
package unnamed;

import com.duowan.more.ui.im.chatitem.ChatItemHallTxtLink;

/**
 * A tap on the link opens it.
 */
public class HallTxtLinkClickListener implements TagSpan.OnTagClickListener {
    final ChatItemHallTxtLink view;

    public HallTxtLinkClickListener(ChatItemHallTxtLink view) {
        this.view = view;
    }

    @Override
    public void onClick(String text) {
        WebBrowserLauncher.openUrl(view.getContext(), text);
    }
}
