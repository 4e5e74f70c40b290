/*
 * Idle handler that, once the queue is idle, binds the list's "showdata" key to the show data for
 * the list's group id.
 */
package unnamed;

import android.os.MessageQueue;

import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.show.photo.PhotoShowMessageListView;

public class MessageListIdleHandler implements MessageQueue.IdleHandler {

    final PhotoShowMessageListView view;

    public MessageListIdleHandler(PhotoShowMessageListView view) {
        this.view = view;
    }

    @Override
    public boolean queueIdle() {
        PhotoShowMessageListView.getBinder(view).bind("showdata", JShowData.info(PhotoShowMessageListView.getGid(view)));
        // Returning false removes this handler after one run, so the binding happens once per
        // registration.
        return false;
    }
}
