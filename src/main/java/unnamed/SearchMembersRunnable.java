/*
 * Runs on the main thread after a page of unsorted search results has been posted, and closes the
 * search list when the page came back short.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;

class SearchMembersRunnable implements Runnable {

    final GroupMemberManager manager;
    final ArrayList list;
    final int pageSize;
    final GroupMemberModel cache;
    final JGroupInfo groupInfo;

    SearchMembersRunnable(GroupMemberManager manager, ArrayList list, int pageSize, GroupMemberModel cache,
            JGroupInfo groupInfo) {
        this.manager = manager;
        this.list = list;
        this.pageSize = pageSize;
        this.cache = cache;
        this.groupInfo = groupInfo;
    }

    @Override
    public void run() {
        // The page was queued by postPage before this task, so it is already counted; e.g. 15
        // requested with 6 returned marks the end, while 15 returned keeps paging open.
        if (list.size() < pageSize) {
            cache.SearchGroupMemberList.markEnd();
            cache.notifyKvoEvent("SearchGroupMemberList");
            // Once the end is known, the group's member count is the search list's total.
            groupInfo.setValue("members", cache.SearchGroupMemberList.getTotalCount());
        }
    }
}
