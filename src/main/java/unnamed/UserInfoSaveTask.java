/*
 * Runnable that converts a protocol UserInfo to a JUserInfo and copies that user's nickname and
 * logo into the login-history entry for the user's uid.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import protocol.UserInfo;

class UserInfoSaveTask implements Runnable {
    final UserModule presenter;
    final UserInfo userInfo;

    UserInfoSaveTask(UserModule userModule, UserInfo info) {
        this.presenter = userModule;
        this.userInfo = info;
    }

    @Override
    public void run() {
        JUserInfo jUserInfo = JUserInfo.info(this.userInfo);
        // Reference comparison: the history is updated only when the converted object is the same
        // instance as the module's current user.
        if (jUserInfo == this.presenter.userState.currentUser) {
            JLoginHistroyItem item = JLoginHistroyItem.queryLoginHistroy(jUserInfo.uid);
            item.nick = jUserInfo.nickname;
            item.logo = jUserInfo.logourl;
            JLoginHistroyItem.addLoginHistroy(item);
        }
    }
}
