/*
 * Opens the image browser for the cached group message of a photo feed item and reports a content
 * click every time, even when nothing opens.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.image.ImageBrowser;
import com.duowan.more.ui.square.view.MainSquareDynamicPhotoItem;

import java.util.ArrayList;

public class DynamicPhotoClickListener implements View.OnClickListener {

    final MainSquareDynamicPhotoItem item;

    public DynamicPhotoClickListener(MainSquareDynamicPhotoItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.mCachedGroupMsg != null) {
            // The single message is wrapped in a one-element list because ImageItem.fromMessages
            // takes a list.
            ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>(1);
            messages.add(item.mCachedGroupMsg);
            ArrayList<ImageItem> imageItems = ImageItem.fromMessages(messages, new int[1]);
            // The browser opens only when exactly one image item comes back, so a message that
            // yields none or several shows nothing.
            if (imageItems.size() == 1) {
                ImageBrowser.showImageBrowser((Activity) item.getContext(), imageItems);
            }
        }
        StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_dynamics_content");
    }

}
