/*
 * Applies one page of group search results to the group state kept in owner.userState.groupStates,
 * creating and storing that state on first use. The showing flag picks showingList or showList.
 * The page goes in at res.index, the list is marked ended when the page is short, and the matching
 * KVO event is raised.
 */
package unnamed;

import java.util.List;

import protocol.GroupSearchRes;

class GroupSearchUpdateTask implements Runnable {
    final UserModule owner;
    final GroupSearchRes res;
    final List list;

    GroupSearchUpdateTask(UserModule module, GroupSearchRes res, List list) {
        owner = module;
        this.res = res;
        this.list = list;
    }

    @Override
    public void run() {
        // The stored GroupState for this gid is reused, or a fresh one is stored if none exists.
        UserState2.GroupState groupState = owner.userState.groupStates.get(res.gid);
        if(groupState == null) {
            groupState = new UserState2.GroupState(res.gid);
            owner.userState.groupStates.put(res.gid, groupState);
        }
        // A null showing flag counts as false, so the page goes to showList.
        if(res.showing != null && res.showing) {
            groupState.showingList.addPage(res.index, list);
            // With fetchs 20, a page of 12 items marks the end and a page of 20 does not; a null
            // fetchs always marks the end.
            if(res.fetchs == null || list.size() < res.fetchs) {
                groupState.showingList.markEnd();
            }
            groupState.notifyKvoEvent("showingList");
        } else {
            groupState.showList.addPage(res.index, list);
            if(res.fetchs == null || list.size() < res.fetchs) {
                groupState.showList.markEnd();
            }
            groupState.notifyKvoEvent("showList");
        }
    }
}
