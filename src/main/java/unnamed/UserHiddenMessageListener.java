/*
 * When pictures are picked, only the first selected path is sent, as a hidden message through the
 * user chat activity. An empty selection does nothing.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.im.inputbar.ChatInput;

import java.util.List;

public class UserHiddenMessageListener implements PictureSelectorFragment.PictureSelectedListener {
    final ChatInput input;
    final Context context;
    public UserHiddenMessageListener(ChatInput input, Context context){
        this.input = input;
        this.context = context;
    }
    @Override
    public void onSelected(List<String> selectedPatchList) {
        // The context is cast to UserChatActivity, so any other context throws ClassCastException
        // here.
        if (!CollectionUtils.isEmpty(selectedPatchList)) {
            ((UserChatActivity) context).sendHiddenMessage(selectedPatchList.get(0));
        }
    }
}
