/*
 * Appends one page of address-search results to an existing KvoList, marks that list ended when
 * the reply came back short, and then fires the "addrListMap" event on the shared group store.
 */
package unnamed;

import java.util.List;

import protocol.GroupSearchRes;

class AddrGroupListTask implements Runnable {
	final GroupListManager manager;
	final List items;
	final GroupSearchRes res;
	final KvoList groupList;
	final List received;

	AddrGroupListTask(GroupListManager groupListManager, KvoList kvoList, GroupSearchRes groupSearchRes, List items, List received) {
		this.manager = groupListManager;
		this.groupList = kvoList;
		this.res = groupSearchRes;
		this.items = items;
		this.received = received;
	}

	@Override
	public void run() {
		this.groupList.addPage(this.res.index.intValue(), this.items);
		// res.index must be non-null, because intValue on null throws. Example: fetchs 20 with 12
		// received marks the end, and a null fetchs always does.
		if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
			this.groupList.markEnd();
		}
		this.manager.groupStore.notifyKvoEvent("addrListMap");
	}
}
