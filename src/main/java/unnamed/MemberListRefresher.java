package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;

/**
 * Runs with a page of members and the size that page was compared against; it does nothing unless
 * the page came back short.
 */
class MemberListRefresher implements Runnable {
    final GroupMemberManager manager;
    final ArrayList members;
    final int minSize;
    final GroupMemberModel detail;
    final JGroupInfo info;

    MemberListRefresher(GroupMemberManager manager, ArrayList arrayList, int i, GroupMemberModel groupMemberModel, JGroupInfo jGroupInfo) {
        this.manager = manager;
        this.members = arrayList;
        this.minSize = i;
        this.detail = groupMemberModel;
        this.info = jGroupInfo;
    }

    @Override
    public void run() {
        // Fewer members than requested means the list is complete.
        if (this.members.size() < this.minSize) {
            // The list is marked complete before observers of CharmMemberList are notified, so
            // they see the final state; the group info then gets the member count.
            this.detail.CharmMemberList.markEnd();
            this.detail.notifyKvoEvent("CharmMemberList");
            this.info.setValue("members", this.detail.CharmMemberList.size());
        }
    }
}
