/*
 * Applies one page of group results the same way GroupSearchUpdateTask does. The GroupState comes
 * from the caller instead of the module's map, so the caller must pass a non-null state. Nothing
 * is stored in groupStates.
 */
package unnamed;

import java.util.List;

import protocol.GroupSearchRes;

class GroupShowingUpdateTask implements Runnable {
    final UserModule owner;
    final GroupSearchRes res;
    final UserState2.GroupState group;
    final List list;

    GroupShowingUpdateTask(UserModule module, GroupSearchRes res, UserState2.GroupState groupState,
                                         List list) {
        owner = module;
        this.res = res;
        this.group = groupState;
        this.list = list;
    }

    @Override
    public void run() {
        if(res.showing != null && res.showing) {
            group.showingList.addPage(res.index, list);
            // With fetchs null the list is always marked ended; otherwise only a page shorter than
            // fetchs ends it.
            if(res.fetchs == null || list.size() < res.fetchs) {
                group.showingList.markEnd();
            }
            group.notifyKvoEvent("showingList");
        } else {
            group.showList.addPage(res.index, list);
            if(res.fetchs == null || list.size() < res.fetchs) {
                group.showList.markEnd();
            }
            group.notifyKvoEvent("showList");
        }
    }
}
