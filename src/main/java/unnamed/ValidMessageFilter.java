package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters chat messages with a subclass-defined isValid, passes the valid ones to onValid and ends
 * each batch with onBatchEnd.
 */
public abstract class ValidMessageFilter {
	
	private int maxCount = Integer.MAX_VALUE;
	
	/**
	 * @param maxCount  valid messages exceeding this number will be dropped
	 */
	public ValidMessageFilter(int maxCount) {
		this.maxCount = maxCount;
	}

	public abstract boolean isValid(final ChatMessage msg);
	public abstract void onValid(final ChatMessage msg);
	/**
	 * invoked even if the batch does not contain any valid messages
	 */
	public abstract void onBatchEnd(final ChatMessage lastMsg);

	public void dispatchAll(final List<ChatMessage> msgList) {
		if (msgList != null) {
			List<ChatMessage> validMsgList = new ArrayList<ChatMessage>();
			int validCount = 0;
			int size = msgList.size();
			int i = size - 1;
			// Scans from newest to oldest and stops at maxCount valid messages; inserting at the
			// front makes onValid see them oldest first, e.g. maxCount 2 over valid [a, b, c]
			// gives b then c.
			for (; i >= 0 && validCount < maxCount; i--) {
				ChatMessage msg = msgList.get(i);
				if (isValid(msg)) {
					validMsgList.add(0, msg);
					validCount++;
				}
			}
			if (validCount > 0) {
				for (ChatMessage validMsg : validMsgList) {
					onValid(validMsg);
				}
			}
			// onBatchEnd gets the list's last message, valid or not; a null or empty list gets no
			// call.
			if (!msgList.isEmpty()) {
				onBatchEnd(msgList.get(msgList.size() - 1));
			}
		}
	}
	
	/**
	 * Treats one message as a batch of one without applying maxCount; onBatchEnd runs even when
	 * the message is invalid.
	 */
	public void offer(final ChatMessage msg) {
		if(isValid(msg)) {
			onValid(msg);
		}
		onBatchEnd(msg);
	}
}
