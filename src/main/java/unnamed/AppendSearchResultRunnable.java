/*
 * Adds one role-sorted page of search results to the cached search list on the main thread; when
 * the page is short, it marks that list finished and notifies its observers.
 */
package unnamed;

import java.util.ArrayList;

class AppendSearchResultRunnable implements Runnable {

    final GroupMemberManager manager;
    final GroupMemberModel cache;
    final int index;
    final ArrayList list;
    final int pageSize;

    AppendSearchResultRunnable(GroupMemberManager manager, GroupMemberModel cache, int index,
            ArrayList list, int pageSize) {
        this.manager = manager;
        this.cache = cache;
        this.index = index;
        this.list = list;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        // The page is added here rather than by postPage, so the end check below sees it.
        cache.SearchGroupMemberList.addPage(index, list);
        if (list.size() < pageSize) {
            cache.SearchGroupMemberList.markEnd();
            cache.notifyKvoEvent("SearchGroupMemberList");
        }
    }
}
