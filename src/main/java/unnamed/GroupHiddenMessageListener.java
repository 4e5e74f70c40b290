/*
 * When pictures are picked, only the first selected path is sent, as a hidden message through the
 * group chat activity. An empty selection does nothing.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.im.inputbar.ChatInput;

import java.util.List;

public class GroupHiddenMessageListener implements PictureSelectorFragment.PictureSelectedListener {
    final ChatInput input;
    final Context context;
    public GroupHiddenMessageListener(ChatInput input, Context context){
        this.input = input;
        this.context = context;
    }
    
    @Override
    public void onSelected(List<String> selectedPatchList) {
        // The context is cast to GroupChatActivity, so any other context throws ClassCastException
        // here.
        if (!CollectionUtils.isEmpty(selectedPatchList)) {
            ((GroupChatActivity) context).sendHiddenMessage(selectedPatchList.get(0));
        }
    }
}
