/*
 * Routes one page of ranked group results by sort order. Star ordering feeds starList, active
 * ordering feeds hotList, and any other GroupSortBy value is ignored.
 */
package unnamed;

import java.util.List;

import protocol.GroupSearchRes;
import protocol.GroupSortBy;

class GroupListTask implements Runnable {
	final GroupListManager manager;
	final GroupSortBy sortBy;
	final GroupSearchRes res;
	final List items;
	final List received;

	GroupListTask(GroupListManager groupListManager, GroupSortBy groupSortBy, GroupSearchRes groupSearchRes, List items, List received) {
		this.manager = groupListManager;
		this.sortBy = groupSortBy;
		this.res = groupSearchRes;
		this.items = items;
		this.received = received;
	}

	@Override
	public void run() {
		if (this.sortBy.equals(GroupSortBy.GroupSortByStar)) {
			this.manager.groupStore.starList.addPage(this.res.index.intValue(), this.items);
			// The event fires only when the list is marked ended, so a page that arrives full is
			// added without a notification. Example: fetchs 20 with 20 received adds the page
			// silently, while 7 received ends the list and notifies "starList".
			if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
				this.manager.groupStore.starList.markEnd();
				this.manager.groupStore.notifyKvoEvent("starList");
			}
		} else if (this.sortBy.equals(GroupSortBy.GroupSortByActive)) {
			this.manager.groupStore.hotList.addPage(this.res.index.intValue(), this.items);
			if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
				this.manager.groupStore.hotList.markEnd();
				this.manager.groupStore.notifyKvoEvent("hotList");
			}
		}
	}
}
