/*
 * Callable that saves each group row of the list in order and returns null as its Void result. The
 * raw list is cast while iterating, so an element of another type throws ClassCastException at
 * that point, after the earlier rows have been saved.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMessage;

import java.util.List;
import java.util.concurrent.Callable;

class SaveGroupMessagesTask implements Callable<Void> {
    final List messages;
    final MessageSyncManager manager;

    SaveGroupMessagesTask(MessageSyncManager msgManager, List jMessages) {
        this.manager = msgManager;
        this.messages = jMessages;
    }

    @Override
    public Void call() throws Exception {
        return saveMessages();
    }

    public Void saveMessages() throws Exception {
        for (JGroupMessage message : (List<JGroupMessage>) messages) {
            JGroupMessage.save(message);
        }
        return null;
    }
}
