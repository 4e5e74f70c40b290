/*
 * Second stage of a group message list request: when it runs on the main handler, it sends one
 * compressed request for the scheduler's group list and sends nothing for a null or empty list.
 */
package unnamed;

import protocol.GroupMsgListReq;

class GroupMsgListRequester implements Runnable {
    final GroupMsgListScheduler owner;

    GroupMsgListRequester(GroupMsgListScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.groups != null && this.owner.groups.size() != 0) {
            this.owner.manager.sendGroupListReq(GroupMsgListReq.newBuilder().compress(true).groups(this.owner.groups).build());
        }
    }
}
