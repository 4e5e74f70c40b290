/*
 * Compares groups by whether uid owns them; GroupListModel.sortGroups uses it.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.Comparator;

final class GroupOwnerComparator implements Comparator {
    final long uid;

    GroupOwnerComparator(long uid) {
        this.uid = uid;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareOwner((JGroupInfo) obj, (JGroupInfo) obj2);
    }

    // groups owned by uid sort first
    public int compareOwner(JGroupInfo jGroupInfo, JGroupInfo jGroupInfo2) {
        // Owned groups score 99 and others 10, and the result is the second score minus the first.
        // Example: owned a against unowned b gives 10 - 99 = -89, so a comes first; equal
        // ownership gives 0.
        return (jGroupInfo2.ownerid != this.uid ? 10 : 99) - (jGroupInfo.ownerid != this.uid ? 10 : 99);
    }
}
