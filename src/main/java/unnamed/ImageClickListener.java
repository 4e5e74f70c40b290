/*
 * Opens the image browser on a one-item list built from the chat item's cached message.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatContentImage;
import com.duowan.more.ui.image.ImageBrowser;

import java.util.ArrayList;

/**
 * A tap shows the picture in the image browser.
 */
public class ImageClickListener implements View.OnClickListener {
    final ChatContentImage view;

    public ImageClickListener(ChatContentImage view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ChatMessage message = ChatContentImage.getCachedMessage(view);
        // Nothing happens when there is no cached message or when no ImageItem can be made from
        // it.
        ImageItem item = message != null ? ImageItem.fromMessage(message) : null;
        if (item != null) {
            ArrayList<ImageItem> images = new ArrayList<ImageItem>();
            images.add(item);
            // The view's context is cast to Activity, so the chat item must be hosted in one.
            ImageBrowser.showImageBrowser((Activity) view.getContext(), images);
        }
    }
}
