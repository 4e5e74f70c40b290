/*
 * Runnable that makes the member list activity's binder refresh its bound data.
 */
package unnamed;

import com.duowan.more.ui.show.PhotoShowMemberListActivity;

public class RefreshMembersTask implements Runnable {
    final PhotoShowMemberListActivity activity;

    public RefreshMembersTask(PhotoShowMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PhotoShowMemberListActivity.getBinder(activity).refresh();
    }
}
