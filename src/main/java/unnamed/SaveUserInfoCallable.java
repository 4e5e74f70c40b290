/*
 * Transaction body that stores each user from the owning task's user-list response through
 * JUserInfo.info. call returns null as its Void result.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;

import java.util.concurrent.Callable;

import protocol.UserInfo;

class SaveUserInfoCallable implements Callable {
    final SaveUserInfoTask owner;

    SaveUserInfoCallable(SaveUserInfoTask task) {
        owner = task;
    }

    @Override
    public Object call() throws Exception {
        return saveUserInfos();
    }

    public Void saveUserInfos() throws Exception {
        // Reads the response held by SaveUserInfoTask, so that response must carry a
        // userInfoListRes with a users list.
        for (UserInfo userInfo : owner.request.getBody().userInfoListRes.users) {
            JUserInfo.info(userInfo);
        }
        return null;
    }
}
