/*
 * Reacts to a tap on a seat in the guest view. An occupied seat opens the guest menu for its user.
 * An empty seat is handled through ShowRemoteService in a way that depends on whether the current
 * user owns the show. Nothing happens before show data is loaded or when the role is null.
 */
package unnamed;

import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.show.photo.PhotoShowGuestView;

public class PhotoShowGuestViewItemClickListener implements ShowItemClickListener {
	final PhotoShowGuestView view;

	public PhotoShowGuestViewItemClickListener(PhotoShowGuestView view) {
		this.view = view;
	}
@Override
public void onItemClicked(ShowModuleData.RoleInfo role) {

    if (PhotoShowGuestView.accessShowData(view) != null && role != null) {
        // A uid above zero marks an occupied seat; zero or a negative uid counts as empty.
        if (role.uid > 0) {
            PhotoShowGuestView.accessShowGuestMenu(view, role.uid);
        } else {
            // the owner toggles an empty seat open or closed, others take it
            if (PhotoShowGuestView.accessShowData(view).info.ownerid == AccountApi.getCurrentUid()) {
                // Only idle and closed flip, and other states are ignored; the null callback means
                // the outcome is not observed here.
                switch (role.state) {
                    case idle:
                        ModuleScopes.showScope.get(ShowRemoteService.class).setRoleState(view.mGid, role.role, ShowModuleData.RoleState.closed, null);
                        break;
                    case closed:
                        ModuleScopes.showScope.get(ShowRemoteService.class).setRoleState(view.mGid, role.role, ShowModuleData.RoleState.idle, null);
                        break;
                }
            } else {
                // A non-owner can only request an idle seat for their own uid, and any other state
                // is ignored.
                switch (role.state) {
                    case idle:
                        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowMember(view.mGid, AccountApi.getCurrentUid(), role.role, null);
                        break;
                }
            }
        }
    }
}

}
