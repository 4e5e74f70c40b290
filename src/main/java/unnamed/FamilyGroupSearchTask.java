/*
 * Starts a new family-group listing by storing a fresh KvoList in familyGroupListMap under
 * res.gid, replacing any previous list for that gid. It then adds the first page, marks the end
 * when the reply was short, and fires "familyGroupListMap".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import protocol.GroupSearchRes;

class FamilyGroupSearchTask implements Runnable {
	final List items;
	final GroupSearchRes res;
	final GroupListManager manager;
	final List received;

	FamilyGroupSearchTask(GroupListManager groupListManager, GroupSearchRes groupSearchRes, List items, List received) {
		this.manager = groupListManager;
		this.items = items;
		this.res = groupSearchRes;
		this.received = received;
	}

	@Override
	public void run() {
		KvoList<JGroupInfo> kvoList = new KvoList<>();
		// The list goes into the map before it is filled, and observers are notified only once,
		// after both steps.
		this.manager.groupStore.familyGroupListMap.put(this.res.gid, kvoList);
		kvoList.addPage(this.res.index.intValue(), this.items);
		if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
			kvoList.markEnd();
		}
		this.manager.groupStore.notifyKvoEvent("familyGroupListMap");
	}
}
