/*
 * On the main handler, sends one user message list request for the scheduler's user list, without
 * the compress flag the group request sets; a null or empty list sends nothing.
 */
package unnamed;

import protocol.UserMsgListReq;

class UserMsgListRequester implements Runnable {
    final UserMsgListScheduler owner;

    UserMsgListRequester(UserMsgListScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.users != null && this.owner.users.size() != 0) {
            this.owner.manager.sendUserListReq(UserMsgListReq.newBuilder().users(this.owner.users).build());
        }
    }
}
