package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatContentVideo;

/**
 * A long press hands the item's message to the screen (E_ChatItemLongClick).
 */
public class VideoLongClickListener implements View.OnLongClickListener {
    final ChatContentVideo view;

    public VideoLongClickListener(ChatContentVideo view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        return ChatContentVideo.handleLongClick(view);
    }
}
