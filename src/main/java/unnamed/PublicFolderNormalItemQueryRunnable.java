/*
 * Asks the user service from the user module scope for the info of the stored uid, passing true.
 * Nothing from the call is bound to the normal row here.
 */
package unnamed;

import com.duowan.more.ui.message.view.PublicUserMessageFolderNormalItem;

public class PublicFolderNormalItemQueryRunnable implements Runnable {
    final PublicUserMessageFolderNormalItem self;
    final long uid;
    public PublicFolderNormalItemQueryRunnable(PublicUserMessageFolderNormalItem self, long uid) {
        this.self = self;
        this.uid = uid;
    }

    @Override
    public void run() {
        ModuleScopes.userScope.get(UserService.class).getUserInfo(uid, true);
    }
}
