/*
 * Working-thread task for the room page's first load. It binds the fragment's KvoBinder to login
 * and group-list data, searches show-type groups sorted by show start time, fetches all groups and
 * refreshes the header.
 */
package unnamed;

import protocol.GroupInfo;
import protocol.GroupSortBy;
import protocol.GroupTags;
import protocol.GroupType;

class MainRoomLoadTask implements Runnable {
	final MainRoomFragment fragment;

    MainRoomLoadTask(MainRoomFragment fragment) {
        this.fragment = fragment;
    }

	@Override
    public void run() {
        fragment.presenter.bind("loginstate", DataModules.loginData.get());
        fragment.presenter.bind("grouplist", DataModules.groupListData.get());
        Tracer.acquire(this.fragment);
        // The search takes a GroupInfo argument, built here with zero or empty values in every
        // field.
        GroupInfo groupInfo = GroupInfo.newBuilder()
                .gid(0L)
                .name("")
                .logourl("")
                .members(0)
                .fans(0)
                .address("")
                .ownerid(0L)
                .sortorder(0)
                .password("")
                .tags(GroupTags.newBuilder().build())
                .startTime(0L)
                .build();
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null, GroupSortBy.GroupSortByShowStartTime,
                null, null, null, GroupType.GroupTypeShow, groupInfo, 0, 12,
                null, null);
        // Fetched with no callback, so no refresh completion follows. Only refreshData passes one.
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchAll(null);
        fragment.headerView.refresh();
    }
}
