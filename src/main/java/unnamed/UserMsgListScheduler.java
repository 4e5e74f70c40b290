/*
 * Posts a UserMsgListRequester to the main handler, which builds the request from this scheduler's
 * manager and user list.
 */
package unnamed;

import java.util.List;

class UserMsgListScheduler implements Runnable {
    final MessageSyncManager manager;
    final List users;

    UserMsgListScheduler(MessageSyncManager manager, List users) {
        this.manager = manager;
        this.users = users;
    }

    @Override
    public void run() {
        MainHandler.getInstance().post(1, new UserMsgListRequester(this));
    }
}
