/*
 * Callable that saves each user row of the list in order and returns null as its Void result. The
 * raw list is cast while iterating, so an element of another type throws ClassCastException at
 * that point, after the earlier rows have been saved.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserMessage;

import java.util.List;
import java.util.concurrent.Callable;

class SaveUserMessagesTask implements Callable<Void> {
    final List messages;
    final MessageSyncManager manager;

    SaveUserMessagesTask(MessageSyncManager msgManager, List jMessages) {
        this.manager = msgManager;
        this.messages = jMessages;
    }

    @Override
    public Void call() throws Exception {
        return saveMessages();
    }

    public Void saveMessages() throws Exception {
        for (JUserMessage message : (List<JUserMessage>) messages) {
            JUserMessage.save(message);
        }
        return null;
    }
}
