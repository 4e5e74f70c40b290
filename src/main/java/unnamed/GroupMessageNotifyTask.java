package unnamed;

import java.util.ArrayList;

/**
 * Fires the notifier-changed event with the list and group id fixed at construction time.
 */
class GroupMessageNotifyTask implements Runnable {

	final MessageNotifier2 cache;
	final ArrayList messages;
	final int groupId;
	
	GroupMessageNotifyTask(final MessageNotifier2 cache, final ArrayList messages, final int groupId) {
		this.cache = cache;
		this.messages = messages;
		this.groupId = groupId;
	}
	
	@Override
	public void run() {
		EventBus.sendEvent("E_GroupMessage_MessageNotifierChanged", messages, groupId);
	}
}
