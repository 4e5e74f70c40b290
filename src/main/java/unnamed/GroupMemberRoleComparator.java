/*
 * Orders group members by roler, highest first. Example: comparing roler 1 with roler 3 gives 3 -
 * 1 = 2, which is positive, so roler 3 sorts first.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.Comparator;

final class GroupMemberRoleComparator implements Comparator {
    GroupMemberRoleComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareRole((JGroupMember) obj, (JGroupMember) obj2);
    }

    public int compareRole(JGroupMember jGroupMember, JGroupMember jGroupMember2) {
        return jGroupMember2.roler - jGroupMember.roler;
    }
}
