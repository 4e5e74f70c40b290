/*
 * Static shortcuts that look up the group and group-member services in their module scopes and
 * forward calls to them, plus length checks for group names and aliases.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import protocol.GroupMemberRoler;
import protocol.UserInfo;

public class GroupUtils {
    /**
     * The second argument is passed on as the service's realTime flag.
     */
    public static JGroupInfo getGroupInfo(long groupId, boolean isMySelf) {
        return ModuleScopes.groupScope.get(GroupService.class).getGroupInfo(groupId, isMySelf);
    }

    public static GroupMemberModel getGroupDetail(long groupId) {
        return ModuleScopes.groupMemberScope.get(GroupMemberApi.class).getMemberCache(groupId);
    }

    public static void inviteMember(long gid, long uid, Request.ResponseCallback cb) {
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).kickMember(gid, UserInfo.newBuilder().uid(uid).build(), cb);
    }

    /**
     * Builds a UserInfo carrying only the uid, which is the form the member API takes.
     */
    public static void setMemberRole(long gid, long uid, GroupMemberRoler roler, Request.ResponseCallback cb) {
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).modifyMemberRoler(gid, UserInfo.newBuilder().uid(uid).build(), roler, cb);
    }

    /**
     * Trims first, so 10 characters after trimming pass and 11 fail; null, empty and all-blank
     * input is rejected. For example, "  abc  " is valid with length 3.
     */
    public static boolean isValidName(String constName) {
        if (constName == null)
            return false;
        String name = constName.trim();
        if (name.isEmpty() || name.length() > 10)
            return false;
        return true;
    }

    /**
     * Same rule as names: 1 to 10 characters after trimming.
     */
    public static boolean isValidAlias(String constAlias) {
        if (constAlias == null)
            return false;
        String alias = constAlias.trim();
        if (alias.isEmpty() || alias.length() > 10)
            return false;
        return true;
    }
}
