/*
 * Rebuilds the role list of the show room for gid from a member-role list response, then asks the
 * owning ShowController to sync role users for that gid.
 */
package unnamed;

import com.duowan.more.module.show.ShowModuleData;

import protocol.GroupMemberRolerItem;
import protocol.GroupMemberRolerListRes;

class GroupMemberListUpdateTask implements Runnable {
    final GroupMemberListCallback callbackHolder;
    final GroupMemberRolerListRes listResponse;

    GroupMemberListUpdateTask(GroupMemberListCallback callbackHolder, GroupMemberRolerListRes res) {
        this.callbackHolder = callbackHolder;
        this.listResponse = res;
    }

    @Override
    public void run() {
        ShowModuleData.RoomInfo roomInfo = ShowModuleData.getShowInfo(this.callbackHolder.gid);
        // The list is cleared first, so an empty item list leaves the room with no roles, and
        // syncRoleUsers still runs.
        roomInfo.list.clear();
        if (!CollectionUtils.isEmpty(this.listResponse.items)) {
            for (GroupMemberRolerItem item : this.listResponse.items) {
                ShowModuleData.RoleInfo roleInfo = new ShowModuleData.RoleInfo();
                roleInfo.gid = this.callbackHolder.gid;
                roleInfo.role = item.roler;
                // A state of 0 maps to closed and any other value maps to idle. For example, roler
                // 3 with state 0 is stored under key 3 as closed.
                roleInfo.state = (item.state.intValue() == 0) ? ShowModuleData.RoleState.closed : ShowModuleData.RoleState.idle;
                roomInfo.list.append(roleInfo.role, roleInfo);
            }
        }
        this.callbackHolder.owner.syncRoleUsers(this.callbackHolder.gid);
    }
}
