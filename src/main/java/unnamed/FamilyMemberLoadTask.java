/*
 * Runnable that points the fragment's member binding at its group's cache, then requests that
 * group's contribute members.
 */
package unnamed;

class FamilyMemberLoadTask implements Runnable {

    final FamilyMemberListFragment fragment;

    FamilyMemberLoadTask(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        GroupMemberApi members = ModuleScopes.groupMemberScope.get(GroupMemberApi.class);
        // Binding under the same key unbinds whatever cache was bound there before.
        fragment.dataLoader.bind("members", members.getMemberCache(fragment.groupId));
        members.requestContributeMembers(fragment.groupId, null);
    }
}
