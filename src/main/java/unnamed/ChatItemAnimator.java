/*
 * Chat list item animator that skips the add animation for some messages and turns off change
 * animations. All other adds fall back to DefaultItemAnimator.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.SparseIntArray;

import com.duowan.more.ui.im.chatitem.ChatItemView;

public class ChatItemAnimator extends DefaultItemAnimator {
    /**
     * Keys are hashCodes of the message field of items added with version 0 and seq above 0,
     * waiting for a later copy with version above 0. Values are always 1.
     */
    private SparseIntArray hashFlags = new SparseIntArray(5);

    public ChatItemAnimator(){
        setSupportsChangeAnimations(false);
    }
    
    
    // a message that is still being sent and its acknowledged copy are shown without animation
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder viewHolder) {
        ChatItemView itemViews = (ChatItemView)viewHolder.itemView;
        ChatMessage messages = itemViews.getCachedGroupMsg();
        if (messages != null) {
            if(messages.version == 0 && messages.seq > 0){
                hashFlags.put(messages.message.hashCode(), 1);
                // Finishing the add at once and returning false tells RecyclerView that no
                // animation is pending for this holder.
                dispatchAddFinished(viewHolder);
                return false;
            }else if(messages.version > 0){
                // Only a matching earlier entry skips the animation. The entry is removed, so a
                // second later copy with the same hash animates normally.
                int index = hashFlags.indexOfKey(messages.message.hashCode());
                if(index >= 0){
                    hashFlags.removeAt(index);
                    dispatchAddFinished(viewHolder);
                    return false;
                }
            }
        }
        return super.animateAdd(viewHolder);
    }
}
