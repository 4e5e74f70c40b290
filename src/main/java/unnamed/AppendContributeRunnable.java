/*
 * Runs on the main thread after a page of contribution-sorted search results has been posted, and
 * closes that list when the page came back short.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;

class AppendContributeRunnable implements Runnable {

    final GroupMemberManager manager;
    final ArrayList list;
    final int pageSize;
    final GroupMemberModel cache;
    final JGroupInfo groupInfo;

    AppendContributeRunnable(GroupMemberManager manager, ArrayList list, int pageSize,
            GroupMemberModel cache, JGroupInfo groupInfo) {
        this.manager = manager;
        this.list = list;
        this.pageSize = pageSize;
        this.cache = cache;
        this.groupInfo = groupInfo;
    }

    @Override
    public void run() {
        // postPage queues the page before this task, so it is already in the list here; a page
        // smaller than the requested size ends paging, e.g. 9 members for a page size of 15.
        if (list.size() < pageSize) {
            cache.ContributeMemberList.markEnd();
            cache.notifyKvoEvent("ContributeMemberList");
            // Once the end is known, the group's member count is the list's total count.
            groupInfo.setValue("members", cache.ContributeMemberList.getTotalCount());
        }
    }
}
