/*
 * Runnable posted to JDb by GroupAppManager that saves the groupMessage record of each message,
 * skipping messages that have none.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMessage;

import java.util.List;

class MessageSaveTask implements Runnable {

	final GroupAppManager manager;
	final List messages;
	
	MessageSaveTask(GroupAppManager manager, List messages) {
		this.manager = manager;
		this.messages = messages;
	}
	
	@Override
	public void run() {
		for (ChatMessage item : (List<ChatMessage>)this.messages) {
			if (item.groupMessage != null) {
				JGroupMessage.save(item.groupMessage);
			}
		}
	}
}
