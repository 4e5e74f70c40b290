/*
 * Links a group's "name" key to the profile family-name view's "setFamilyName" method through Kvo,
 * fetching the group record by id when run.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.user.view.UserInfoFamilyNameView;

public class UserFamilyNameLoadTask implements Runnable {
    final UserInfoFamilyNameView view;
    final long groupId;

    public UserFamilyNameLoadTask(UserInfoFamilyNameView view,long groupId) {
        this.view = view;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        // Uses the same four arguments that UserFamilyNameSetTask passes to Kvo.unbind, so the two
        // tasks pair up.
        Kvo.bind(JGroupInfo.info(this.groupId), "name", this.view, "setFamilyName");
    }
}
