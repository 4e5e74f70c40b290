/*
 * Declares the group-member operations: member-list sync keyed by a revision, paged member
 * searches by role or contribution, role changes, kicks, member counts, and access to the
 * per-group cache. Results reach callers through Request.ResponseCallback arguments or through the
 * cache the implementation updates.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;

import protocol.GroupMemberOrderBy;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSortBy;
import protocol.UserInfo;

public interface GroupMemberApi {

    public void requestMemberList(long gid);
    
    /**
     * index is the start offset of the page and fetchs its size; in the implementation, a null
     * sortby, orderBy or roler leaves that filter off the request.
     */
    public void searchMembers(long gid, int index, int fetchs,
            GroupMemberSortBy sortby, GroupMemberOrderBy orderBy,
            GroupMemberRoler roler, Request.ResponseCallback callback);

    /**
     * Requests a resync only when the local revision is behind groupRevisionVersion, or when that
     * value is negative.
     */
    public void syncMemberListIfBehind(long gid, long groupRevisionVersion);

    public void requestRolerMembers(long gid, GroupMemberRoler roler, Request.ResponseCallback callback);

    public void modifyMemberRoler(long gid, UserInfo user, GroupMemberRoler newRoler, Request.ResponseCallback callback);

    public void kickMember(long gid, UserInfo user, Request.ResponseCallback callback);

    public void requestContributeMembers(long gid, Request.ResponseCallback callback);

    public void loadLocalMembers(Long id);

    public GroupMemberModel getMemberCache(long gid);

    public void requestMemberListFromRevision(long gid, long reqvision);

    public void requestMoreRolerMembers(long gid, GroupMemberRoler roler, Request.ResponseCallback callback);

    public void requestMoreContributeMembers(long gid, Request.ResponseCallback callback);

    public JGroupMember getGroupMember(long gid, long uid);

    public void requestMemberCount(long gid, Request.ResponseCallback callback);
}
