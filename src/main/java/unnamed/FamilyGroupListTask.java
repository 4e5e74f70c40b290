/*
 * Appends one page of family-group results to an existing KvoList, marks it ended when fewer items
 * were received than fetchs asked for, and always fires "familyGroupListMap".
 */
package unnamed;

import java.util.List;

import protocol.GroupSearchRes;

class FamilyGroupListTask implements Runnable {
	final KvoList groupList;
	final GroupSearchRes res;
	final List items;
	final GroupListManager manager;
	final List received;

	FamilyGroupListTask(GroupListManager groupListManager, KvoList kvoList, GroupSearchRes groupSearchRes, List items, List received) {
		this.manager = groupListManager;
		this.groupList = kvoList;
		this.res = groupSearchRes;
		this.items = items;
		this.received = received;
	}

	@Override
	public void run() {
		this.groupList.addPage(this.res.index.intValue(), this.items);
		// Example: fetchs 10 with 10 received leaves the list open for another page.
		if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
			this.groupList.markEnd();
		}
		this.manager.groupStore.notifyKvoEvent("familyGroupListMap");
	}
}
