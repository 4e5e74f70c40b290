/*
 * Starts a new joined-group listing by storing a fresh KvoList in userGroupListMap under res.uid,
 * replacing any earlier list for that uid. It then adds the first page, marks the end when the
 * reply was short, and fires "userGroupListMap".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import protocol.GroupJoinedListRes;

class UserGroupSearchTask implements Runnable {
	final List items;
	final GroupJoinedListRes res;
	final GroupListManager manager;
	final List received;

	UserGroupSearchTask(GroupListManager groupListManager, GroupJoinedListRes groupJoinedListRes, List items, List received) {
		this.manager = groupListManager;
		this.res = groupJoinedListRes;
		this.items = items;
		this.received = received;
	}

	@Override
	public void run() {
		KvoList<JGroupInfo> kvoList = new KvoList<>();
		// The list is in the map before the single notification, so observers see it already
		// filled.
		this.manager.groupStore.userGroupListMap.put(this.res.uid, kvoList);
		kvoList.addPage(this.res.index.intValue(), this.items);
		if (this.res.fetchs == null || this.received.size() < this.res.fetchs.intValue()) {
			kvoList.markEnd();
		}
		this.manager.groupStore.notifyKvoEvent("userGroupListMap");
	}
}
