/*
 * Removes the Kvo link between a group's "name" key and the family-name view's "setFamilyName"
 * method, undoing what UserFamilyNameLoadTask binds.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.user.view.UserInfoFamilyNameView;

public class UserFamilyNameSetTask implements Runnable {
    final UserInfoFamilyNameView view;
    final long groupId;

    public UserFamilyNameSetTask(UserInfoFamilyNameView view, long groupId) {
        this.view = view;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        Kvo.unbind(JGroupInfo.info(this.groupId), "name", this.view, "setFamilyName");
    }

}
