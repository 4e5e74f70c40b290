/*
 * Binds the current group's detail into the member list activity's binder under the "members" key.
 */
package unnamed;

import com.duowan.more.ui.show.PhotoShowMemberListActivity;

public class SaveMembersTask implements Runnable {
    final PhotoShowMemberListActivity activity;

    public SaveMembersTask(PhotoShowMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The key "members" must match what the activity's views read from the binder.
        PhotoShowMemberListActivity.getBinder(activity).bind("members", GroupUtils.getGroupDetail(PhotoShowMemberListActivity.getGid(activity)));
    }
}
