/*
 * Worker-thread task for a show id. It binds that group's member detail and info record into the
 * fragment's binder under memberList and groupInfo. The members and maxmembers handlers then
 * redraw the online count.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

class LoadGroupInfoTask2 implements Runnable {

    final MainUserFragment fragment;
    final Long groupId;

    LoadGroupInfoTask2(MainUserFragment fragment, Long groupId) {
        this.fragment = fragment;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        fragment.binder.bind("memberList", GroupUtils.getGroupDetail(groupId.longValue()));
        fragment.binder.bind("groupInfo", JGroupInfo.info(groupId.longValue()));
    }

}
