/*
 * Opens the user info screen for the sender of the message cached on the portrait. Nothing happens
 * until a message is cached.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatPortraitView;
import com.duowan.more.ui.user.UserInfoActivity;

public class ChatPortraitClickListener implements View.OnClickListener {
    final ChatPortraitView portraitView;
    public ChatPortraitClickListener(ChatPortraitView portraitView){
        this.portraitView = portraitView;
    }
    @Override
    public void onClick(View v) {
        if (ChatPortraitView.getCachedGroupMsg(portraitView) != null) {
            // The context is cast to Activity, so the portrait must sit in an Activity context.
            UserInfoActivity.goUserInfo((Activity)portraitView.getContext(), ChatPortraitView.getCachedGroupMsg(portraitView).uid);
        }
    }
}
