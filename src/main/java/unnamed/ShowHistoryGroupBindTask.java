/*
 * Runnable that, when run, binds the group info captured at construction to the history item's
 * binder under the key "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.square.view.ShowHistoryItemView;

public class ShowHistoryGroupBindTask implements Runnable {
    final ShowHistoryItemView view;
    final JGroupInfo groupInfo;

    public ShowHistoryGroupBindTask(ShowHistoryItemView view, JGroupInfo groupInfo) {
        this.view = view;
        this.groupInfo = groupInfo;
    }

    @Override
    public void run() {
        ShowHistoryItemView.getBinder(view).bind("group", groupInfo);
    }
}
