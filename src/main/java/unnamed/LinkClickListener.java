package unnamed;

import com.duowan.more.ui.im.chatitem.ChatContentText;

/**
 * A tap on a link in a text message opens it.
 */
public class LinkClickListener implements TagSpan.OnTagClickListener {
    final ChatContentText view;

    public LinkClickListener(ChatContentText view) {
        this.view = view;
    }

    @Override
    public void onClick(String text) {
        WebBrowserLauncher.openUrl(view.getContext(), text);
    }
}
