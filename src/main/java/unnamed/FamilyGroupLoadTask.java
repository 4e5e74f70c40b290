/*
 * Runs on the working thread: binds the fragment's dataLoader under the name groups to the group
 * list data, then requests notices for the fragment's group with no callback.
 */
package unnamed;

class FamilyGroupLoadTask implements Runnable {

    final FamilyGroupListFragment fragment;

    FamilyGroupLoadTask(FamilyGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dataLoader.bind("groups", DataModules.groupListData.get());
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchNotices(fragment.groupId, null);
    }
}
