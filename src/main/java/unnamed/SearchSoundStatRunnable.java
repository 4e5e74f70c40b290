/*
 * Binds a group info to a sound search row's binder under the key "group" when run. This is the
 * same key the group rows use, and the binding can be deferred by posting the task.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.discovery.view.SearchSoundListItemView;

public class SearchSoundStatRunnable implements Runnable {
    final SearchSoundListItemView view;
    final JGroupInfo info;

    public SearchSoundStatRunnable(SearchSoundListItemView searchSoundListItemView, JGroupInfo jGroupInfo) {
        this.view = searchSoundListItemView;
        this.info = jGroupInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        SearchSoundListItemView.getBinder(this.view).bind("group", this.info);
    }
}
