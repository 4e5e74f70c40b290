/*
 * Re-sorts a cache's search list by role on the main thread; it is queued after the page add and
 * the end check for unsorted search results.
 */
package unnamed;

class RefreshSearchListRunnable implements Runnable {

    final GroupMemberManager manager;
    final GroupMemberModel cache;

    RefreshSearchListRunnable(GroupMemberManager manager, GroupMemberModel cache) {
        this.manager = manager;
        this.cache = cache;
    }

    @Override
    public void run() {
        GroupMemberModel.sortByRole(cache.SearchGroupMemberList);
    }
}
