/*
 * Copies the ads from an ad-list response into a new list and publishes it as hotAdList only when
 * the response page is 3. Any other page is dropped.
 */
package unnamed;

import java.util.ArrayList;

import protocol.AdListRes;
import protocol.MessagePub;

class HotAdListTask implements Runnable {
	final GroupListManager manager;
	final AdListRes res;

	HotAdListTask(GroupListManager groupListManager, AdListRes adListRes) {
		this.manager = groupListManager;
		this.res = adListRes;
	}

	@Override
	public void run() {
		ArrayList arrayList = new ArrayList();
		for (MessagePub pub : this.res.adbody.ad) {
			arrayList.add(pub);
		}
		switch (this.res.page) {
			case 3:
				this.manager.groupStore.setValue("hotAdList", arrayList);
				return;
			default:
				return;
		}
	}
}
