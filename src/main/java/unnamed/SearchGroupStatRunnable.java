/*
 * Binds a group info to a group search row's binder under the key "group" when run. Doing it in a
 * task lets the binding be posted and deferred.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.discovery.view.SearchGroupItemView;

public class SearchGroupStatRunnable implements Runnable {
    final SearchGroupItemView view;
    final JGroupInfo info;

    public SearchGroupStatRunnable(SearchGroupItemView searchGroupItemView, JGroupInfo jGroupInfo) {
        this.view = searchGroupItemView;
        this.info = jGroupInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        SearchGroupItemView.getBinder(this.view).bind("group", this.info);
    }
}
