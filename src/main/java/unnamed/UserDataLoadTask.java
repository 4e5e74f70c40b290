/*
 * Worker-thread task that binds each record the fragment's KVO handlers watch under its own key,
 * using the current uid where a record needs one. It then calls refreshRemoteState, after every
 * binding is in place. It runs at the first load and again on each user database change, so each
 * run repeats the remote requests.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;

class UserDataLoadTask implements Runnable {

    final MainUserFragment fragment;

    UserDataLoadTask(MainUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binder.bind("userModuleData", DataModules.userData.get());
        fragment.binder.bind("userInfo", JUserInfo.info(AccountApi.getCurrentUid()));
        fragment.binder.bind("userActiveData", JUserActiveData.info(AccountApi.getCurrentUid()));
        fragment.binder.bind("userStatData", JUserStatData.info(AccountApi.getCurrentUid()));
        // Ids 10003 and type 2 match those the fragment's visitor and mall clicks use.
        fragment.binder.bind("visitContainer", ChatSessionUtil.getUserSession(10003L));
        fragment.binder.bind("productshop", AppStateInfo.getByType(2));
        fragment.binder.bind("unread", JMessageCenterNotice.info(MessageCenterModuleData.MessageNoticeKeyFormat.user.format(new long[]{10003L})));
        fragment.binder.bind("soundlist", DataModules.audioData.get());
        fragment.refreshRemoteState();
    }
}
