/*
 * Clears every binding on the group info activity's KvoBinder when run; a null binder is skipped.
 */
package unnamed;

import com.duowan.more.ui.group.GroupInfoActivity;

/** Unbinds the group info screen from everything LoadGroupInfoTask bound. */
public class StopGroupInfoTask implements Runnable {
    final GroupInfoActivity activity;

    public StopGroupInfoTask(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KvoBinder binder = GroupInfoActivity.getBinder(activity);
        if (binder != null) {
            binder.clearAll();
        }
    }
}
