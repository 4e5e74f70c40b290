/*
 * Decides what a tap on a guest seat does, from the controller's show data and the current
 * account. An occupied seat opens the member menu, the owner toggles an empty seat between closed
 * and idle, and any other user asks to take an idle seat.
 */
package unnamed;

import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.show.GuestMenuDialog;

// 嘉宾位点击事件
class GuestItemClickListener implements ShowItemClickListener {
    final ShowMainController controller;

    GuestItemClickListener(ShowMainController acontroller) {
        controller = acontroller;
    }

    @Override
    public void onItemClicked(ShowModuleData.RoleInfo roleInfo) {
        // Taps that come before show data is loaded, or that carry no seat info, are ignored.
        if (controller.showData != null && roleInfo != null) {
            if (roleInfo.uid > 0) {
                // showGuestMenu also creates the dialog if it is still null.
                if (controller.guestMenu == null) {
                    controller.guestMenu = new GuestMenuDialog(controller.rootLayout.getContext());
                }
                // showGuestMenu shows nothing when the owner taps their own uid.
                controller.showGuestMenu(roleInfo.uid);

            } else if (controller.showData.info.ownerid == AccountApi.getCurrentUid()) {
                // Owner path: a closed seat is reopened as idle and an idle seat is closed; any
                // other state is left alone.
                switch (roleInfo.state) {
                    case closed:
                        ModuleScopes.showScope.get(ShowRemoteService.class).setRoleState(controller.showId, roleInfo.role, ShowModuleData.RoleState.idle, null);
                        break;

                    case idle:
                        ModuleScopes.showScope.get(ShowRemoteService.class).setRoleState(controller.showId, roleInfo.role, ShowModuleData.RoleState.closed, null);
                        break;

                    default:
                        break;
                }
            } else {
                switch (roleInfo.state) {
                    case idle:
                        // A non-owner can only request an idle seat, for their own uid and with
                        // that seat's role; a closed seat does nothing.
                        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowMember(controller.showId, AccountApi.getCurrentUid(), roleInfo.role, null);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
