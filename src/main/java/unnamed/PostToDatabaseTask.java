package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.family.FamilyDetailMemberItemBottomDialog;

/**
 * Deletes the kicked member's record, then takes the member out of the cached member lists on the
 * main thread. The group module lowers the member count itself.
 */
public class PostToDatabaseTask implements Runnable {

    final FamilyDetailMemberItemBottomDialog dialog;

    public PostToDatabaseTask(FamilyDetailMemberItemBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        final long gid = FamilyDetailMemberItemBottomDialog.getGid(dialog);
        final JGroupMember member = JGroupMember.info(gid, FamilyDetailMemberItemBottomDialog.getUid(dialog));
        JGroupMember.delete(member);
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                GroupMemberModel model = ModuleScopes.groupMemberScope.get(GroupMemberApi.class).getMemberCache(gid);
                model.ContributeMemberList.remove(member);
                model.ContributeMemberList.notifyChanged();
                model.mMemberList.remove(member);
                model.notifyKvoEvent("mMemberList");
            }
        });
    }
}
