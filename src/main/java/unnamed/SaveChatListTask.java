/*
 * Binds a show's chat session and its message cache into the voice box activity's binder under the
 * keys "chatList" and "chatcache".
 */
package unnamed;

import com.duowan.more.ui.show.PhotoShowVoiceBoxActivity;

public class SaveChatListTask implements Runnable {
    final PhotoShowVoiceBoxActivity activity;

    public SaveChatListTask(PhotoShowVoiceBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both values come from the same gid, so they describe the same group's session.
        PhotoShowVoiceBoxActivity.getBinder(activity).bind("chatList", ChatSessionUtil.getGroupSession(PhotoShowVoiceBoxActivity.getGid(activity)));
        PhotoShowVoiceBoxActivity.getBinder(activity).bind("chatcache", ChatSessionUtil.getGroupMessageCache(PhotoShowVoiceBoxActivity.getGid(activity)));
    }
}
