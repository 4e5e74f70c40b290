/*
 * Runnable that applies one group member increment: it passes the increment's type and role set,
 * with the JGroupMember built beforehand, to ShowController.applyMemberChange.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;

import protocol.GroupMemberIncrement;

class MemberIncrementTask implements Runnable {
    final ShowController owner;
    final GroupMemberIncrement increment;
    final JGroupMember member;

    MemberIncrementTask(ShowController owner, GroupMemberIncrement increment, JGroupMember member) {
        this.owner = owner;
        this.increment = increment;
        this.member = member;
    }

    @Override
    public void run() {
        this.owner.applyMemberChange(this.increment.type, this.member, this.increment.rolerset);
    }
}
