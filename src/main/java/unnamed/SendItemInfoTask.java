/*
 * Runnable that binds a JGroupInfo to a hot-list row's binder under the key "info". The row's
 * getInfo is read later by OpenAlbumClickListener.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.MainSoundListHotListItem;

public class SendItemInfoTask implements Runnable {

	final MainSoundListHotListItem item;
	final JGroupInfo info;
	
	public SendItemInfoTask(MainSoundListHotListItem item, JGroupInfo info) {
		this.item = item;
		this.info = info;
	}
	
	@Override
	public void run() {
		MainSoundListHotListItem.getBinder(item).bind("info", info);
	}
}
