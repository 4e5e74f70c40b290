package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatContentImage;

/**
 * A long press hands the item's message to the screen (E_ChatItemLongClick).
 */
public class ImageLongClickListener implements View.OnLongClickListener {
    final ChatContentImage view;

    public ImageLongClickListener(ChatContentImage view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        return ChatContentImage.handleLongClick(view);
    }
}
