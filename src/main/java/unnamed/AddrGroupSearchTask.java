/*
 * Starts a new address search by building a fresh KvoList and storing it in addrListMap under
 * res.address, replacing any list already there. It then loads the first page, marks the end when
 * the reply was short, and fires "addrListMap".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import protocol.GroupSearchRes;

class AddrGroupSearchTask implements Runnable {
	final GroupListManager manager;
	final List items;
	final GroupSearchRes res;
	final List received;

	AddrGroupSearchTask(GroupListManager groupListManager, GroupSearchRes groupSearchRes, List items, List received) {
		this.manager = groupListManager;
		this.res = groupSearchRes;
		this.items = items;
		this.received = received;
	}

	@Override
	public void run() {
		// This list uses the no-arg constructor, unlike the store's own KvoList fields, which are
		// given the store and a key.
		KvoList<JGroupInfo> kvoList = new KvoList<>();
		this.manager.groupStore.addrListMap.put(this.res.address, kvoList);
		kvoList.addPage(this.res.index.intValue(), this.items);
		if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
			kvoList.markEnd();
		}
		this.manager.groupStore.notifyKvoEvent("addrListMap");
	}
}
