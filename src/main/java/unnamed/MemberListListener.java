/*
 * Starts loading when a cache's list gets bound. Binding mMemberList loads the stored members if
 * none are loaded yet and asks the server for changes; binding SearchGroupMemberList fetches the
 * first member-role page.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import protocol.GroupMemberRoler;
import unnamed.Kvo.BindingInfo;
import unnamed.Kvo.BindingListener;
import unnamed.KvoEntity;

class MemberListListener implements BindingListener {

    final GroupMemberManager manager;

    MemberListListener(GroupMemberManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRemoveBinding(KvoEntity source, String key, Object value, BindingInfo bindingInfo) {
    }

    @Override
    public void onAddBinding(KvoEntity source, String key, Object value, BindingInfo bindingInfo) {
        // The cast throws for a source that is not a GroupMemberModel; getMemberCache attaches
        // this listener only to such models.
        GroupMemberModel info = GroupMemberModel.class.cast(source);
        long gid = info.helper.xid;
        if (key.equals("mMemberList")) {
            if (info.loadState == 0) {
                manager.loadLocalMembers(gid);
            }
            // Groups with gtype 6 get only the local load and no server request.
            if (JGroupInfo.info(gid).gtype != 6) {
                manager.requestMemberList(gid);
            }
        } else if (key.equals("SearchGroupMemberList")) {
            // The search fetch is skipped for gtype 6 and gtype 11 groups.
            if (JGroupInfo.info(gid).gtype != 6 &&
                    JGroupInfo.info(gid).gtype != 11) {
                manager.requestRolerMembers(gid, GroupMemberRoler.GroupMemberRoler_Member, Request.NO_CALLBACK);
            }
        }
    }
}
