/*
 * When run, saves the message's group row through JGroupMessage.save.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMessage;

class SaveGroupMessageTask implements Runnable {
    final MessageSyncManager manager;
    final ChatMessage message;

    SaveGroupMessageTask(MessageSyncManager msgManager, ChatMessage chatMessage) {
        this.manager = msgManager;
        this.message = chatMessage;
    }

    @Override
    public void run() {
        JGroupMessage.save(message.groupMessage);
    }
}
