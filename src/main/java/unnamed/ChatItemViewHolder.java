/*
 * Wraps a ChatItemView for RecyclerView. bindMessage passes the message and the show-time flag
 * straight to the view's update.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.duowan.more.ui.im.chatitem.ChatItemView;

public class ChatItemViewHolder extends RecyclerView.ViewHolder {
    private ChatItemView chatItemView;

    public ChatItemViewHolder(ChatItemView chatItemView) {
        super(chatItemView);
        this.chatItemView = chatItemView;
    }

    public void bindMessage(ChatMessage msg, boolean showTime){
        chatItemView.update(msg, showTime);
    }
}
