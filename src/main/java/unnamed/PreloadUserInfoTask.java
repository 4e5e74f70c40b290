/*
 * Runnable that uses Kvo to bind the folder activity to the chat session and to the user info for
 * the activity's uid.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.message.PublicUserMessageFolderActivity;

public class PreloadUserInfoTask implements Runnable {

    final PublicUserMessageFolderActivity activity ;
    public PreloadUserInfoTask(PublicUserMessageFolderActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void run() {
        // Both lookups use the same uid that RefreshUserInfoTask unbinds, so the bind and unbind
        // pair up.
        Kvo.bind(ChatSessionUtil.getUserSession(PublicUserMessageFolderActivity.getUid(activity)), activity);
        Kvo.bind(JUserInfo.info(PublicUserMessageFolderActivity.getUid(activity)), activity);
    }
}
