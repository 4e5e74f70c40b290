/*
 * Runnable that undoes PreloadUserInfoTask's bindings, unbinding the folder activity from the chat
 * session and the user info for the activity's uid.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.message.PublicUserMessageFolderActivity;

public class RefreshUserInfoTask implements Runnable {

    final PublicUserMessageFolderActivity activity ;
    public RefreshUserInfoTask(PublicUserMessageFolderActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void run() {
        // It must look up the same uid that was used for the bind, or the unbind will not match
        // it.
        Kvo.unbind(ChatSessionUtil.getUserSession(PublicUserMessageFolderActivity.getUid(activity)), activity);
        Kvo.unbind(JUserInfo.info(PublicUserMessageFolderActivity.getUid(activity)), activity);
    }
}
