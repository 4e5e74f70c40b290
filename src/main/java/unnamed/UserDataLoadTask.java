package unnamed;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;

/**
 * Runs on the working thread. It binds each local data object under its key, so the matching
 * annotated handlers in MainUserFragment update the views.
 */
class UserDataLoadTask implements Runnable {

    final MainUserFragment fragment;

    UserDataLoadTask(MainUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dataCache.put("userModuleData", DataModules.userData.get());
        fragment.dataCache.put("userInfo", JUserInfo.info(AccountApi.getUid()));
        fragment.dataCache.put("userActiveData", JUserActiveData.info(AccountApi.getUid()));
        fragment.dataCache.put("userStatData", JUserStatData.info(AccountApi.getUid()));
        fragment.dataCache.put("visitContainer", ChatSessionUtil.getUserSession(10003L));
        fragment.dataCache.put("productshop", AppStateInfo.getByType(2));
        fragment.dataCache.put("unread", JMessageCenterNotice.info(MessageCenterModuleData.MessageNoticeKeyFormat.user.format(new long[]{10003L})));
        fragment.dataCache.put("soundlist", DataModules.audioData.get());
        // Remote requests are started after the bindings, so their results update data that is
        // already watched.
        fragment.refreshRemoteState();
    }
}
