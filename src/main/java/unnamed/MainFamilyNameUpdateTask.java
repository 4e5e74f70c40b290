/*
 * Binds the family-name view's binder to a group's info record under the key "familyname", looking
 * the record up by the stored group id when the task runs.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.user.view.MainUserFamilyNameView;

public class MainFamilyNameUpdateTask implements Runnable {
    final MainUserFamilyNameView view;
    final long groupId;

    public MainFamilyNameUpdateTask(MainUserFamilyNameView view, long groupId) {
        this.view = view;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        MainUserFamilyNameView.getBinder(this.view).bind("familyname", JGroupInfo.info(this.groupId));
    }

}
