/*
 * When run, saves the message's user row through JUserMessage.save.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserMessage;

class SaveUserMessageTask implements Runnable {

    final MessageSyncManager manager;
    final ChatMessage message;

    SaveUserMessageTask(MessageSyncManager msgManager, ChatMessage chatMessage) {
        this.manager = msgManager;
        this.message = chatMessage;
    }

    @Override
    public void run() {
        JUserMessage.save(message.userMessage);
    }
}
