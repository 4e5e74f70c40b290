/*
 * Routes one page of sound-group results by sort order. Recommend ordering feeds
 * officialSoundList, song-active ordering feeds hotSoundList, and any other GroupSortBy value is
 * ignored.
 */
package unnamed;

import java.util.List;

import protocol.GroupSearchRes;
import protocol.GroupSortBy;

class SoundListTask implements Runnable {
	final GroupListManager manager;
	final GroupSortBy sortBy;
	final GroupSearchRes res;
	final List items;
	final List received;

	SoundListTask(GroupListManager groupListManager, GroupSortBy groupSortBy, GroupSearchRes groupSearchRes, List items, List received) {
		this.manager = groupListManager;
		this.sortBy = groupSortBy;
		this.res = groupSearchRes;
		this.items = items;
		this.received = received;
	}

	@Override
	public void run() {
		if (this.sortBy.equals(GroupSortBy.GroupSortByRecommend)) {
			this.manager.groupStore.officialSoundList.addPage(this.res.index.intValue(), this.items);
			// As in GroupListTask, the event fires only when the list is marked ended. Example:
			// fetchs 15 with 15 received adds the page silently, while 4 received ends the list
			// and notifies "officialSoundList".
			if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
				this.manager.groupStore.officialSoundList.markEnd();
				this.manager.groupStore.notifyKvoEvent("officialSoundList");
			}
		} else if (this.sortBy.equals(GroupSortBy.GroupSortBySongActive)) {
			this.manager.groupStore.hotSoundList.addPage(this.res.index.intValue(), this.items);
			if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
				this.manager.groupStore.hotSoundList.markEnd();
				this.manager.groupStore.notifyKvoEvent("hotSoundList");
			}
		}
	}
}
