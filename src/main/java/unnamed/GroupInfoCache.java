/*
 * Keeps GroupMemberModel entries under Long keys in a ConcurrentHashMap, so several threads can
 * read and update it without extra locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class GroupInfoCache extends KvoEntity {
    public ConcurrentHashMap<Long, GroupMemberModel> groups;

    public GroupInfoCache() {
        this.groups = new ConcurrentHashMap<>();
    }
}
