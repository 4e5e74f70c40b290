/*
 * A long press sends an E_AddUserHyperLink event carrying the cached message, except when its uid
 * is 0 or is the current user's own.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatPortraitView;

public class ChatPortraitLongClickListener implements View.OnLongClickListener {
    final ChatPortraitView portraitView;
    public ChatPortraitLongClickListener(ChatPortraitView portraitView){
        this.portraitView = portraitView;
    }
    
    @Override
    public boolean onLongClick(View v) {
        if (ChatPortraitView.getCachedGroupMsg(portraitView) != null){
            if (ChatPortraitView.getCachedGroupMsg(portraitView).uid != 0 && ChatPortraitView.getCachedGroupMsg(portraitView).uid != AccountApi.getCurrentUid()){
                EventBus.sendEvent("E_AddUserHyperLink", ChatPortraitView.getCachedGroupMsg(portraitView));
            }
            // Any cached message consumes the press, even when no event is sent. With no message,
            // false leaves the press unconsumed.
            return true;
        }
        return false;
    }
}
