/*
 * Appends one page of a user's joined-group results to an existing KvoList, marks it ended when
 * the reply was short, and fires "userGroupListMap".
 */
package unnamed;

import java.util.List;

import protocol.GroupJoinedListRes;

class UserGroupListTask implements Runnable {
	final GroupListManager manager;
	final KvoList groupList;
	final GroupJoinedListRes res;
	final List items;
	final List received;

	UserGroupListTask(GroupListManager groupListManager, KvoList kvoList, GroupJoinedListRes groupJoinedListRes, List items, List received) {
		this.manager = groupListManager;
		this.groupList = kvoList;
		this.res = groupJoinedListRes;
		this.items = items;
		this.received = received;
	}

	@Override
	public void run() {
		// res.index must be non-null, because intValue on null throws.
		this.groupList.addPage(this.res.index.intValue(), this.items);
		// fewer results than requested: no more pages
		if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
			this.groupList.markEnd();
		}
		// The event fires on every page, whether or not the list ended.
		this.manager.groupStore.notifyKvoEvent("userGroupListMap");
	}
}
