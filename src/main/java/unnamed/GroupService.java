/*
 * Operations that create, change, search, dismiss and list groups and manage their membership,
 * mostly answering through a Request.ResponseCallback.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import protocol.GroupInfo;
import protocol.GroupMemberRoler;
import protocol.GroupPropType;
import protocol.GroupSearchReq;
import protocol.GroupType;

public interface GroupService {

    void updateGroup(GroupInfo info, final Request.ResponseCallback callback);

    void searchGroupsRequest(GroupSearchReq request, final Request.ResponseCallback callback);

    /**
     * Three create overloads: name, alias, description and type with or without tags, or a
     * prepared GroupInfo.
     */
    void create(String groupName, String groupAlias,String groupDesc, GroupType groupType, String groupTags, Request.ResponseCallback callback);

    void create(String groupName, String groupAlias,String groupDesc, GroupType groupType, Request.ResponseCallback callback);

    void create(GroupInfo groupInfo,Request.ResponseCallback callback);

    /**
     * The only member that returns a value directly instead of through a callback or listener.
     */
    public JGroupInfo getGroupInfo(long gid, boolean realTime);

    /**
     * Takes a family id and the list of group ids to assign to it.
     */
    void setFamilyGroupList(long fid, List<Long> idList, Request.ResponseCallback cb);

    void setGroupProperty(long gid, int gtype, Request.ResponseCallback cb);

    void dismissGroup(long gid, Request.ResponseCallback callback);

    /**
     * Joining reports through an ApplyListener, and quitting through a QuitListener, instead of a
     * Request.ResponseCallback.
     */
    void addMember(final Long id, final String groupName, final GroupMemberRoler roler, final String apply, final GroupSearchData.ApplyListener applyListener);

    void quitGroup(Long gid, GroupSearchData.QuitListener l);

    void fetchGroupMembers(Long gid, Request.ResponseCallback cb);

    /**
     * Applies one property type to a whole list of groups in a single call.
     */
    void updateGroupProps(List<JGroupInfo> groupInfos, GroupPropType propType, Request.ResponseCallback cb);

    /**
     * The type is a plain int code, and localCount is passed alongside it.
     */
    void listGroups(int type, int localCount, Request.ResponseCallback cb);
}
