/*
 * Removes one member from the cached member lists of the dialog's group. Each of the four lists is
 * notified right after its removal, so any bound view updates.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.family.FamilyDetailMemberBottomDialog;

public class FamilyMemberRemoveTask implements Runnable {

    final FamilyDetailMemberBottomDialog dialog;
    final JGroupMember member;

    public FamilyMemberRemoveTask(FamilyDetailMemberBottomDialog dialog, JGroupMember member) {
        this.dialog = dialog;
        this.member = member;
    }

    @Override
    public void run() {
        // The cache is looked up by the dialog's group id each time the task runs.
        GroupMemberModel model = ModuleScopes.groupMemberScope.get(GroupMemberApi.class)
                .getMemberCache(FamilyDetailMemberBottomDialog.getGid(dialog));
        model.CharmMemberList.remove(member);
        model.CharmMemberList.notifyChanged();
        model.ContributeMemberList.remove(member);
        model.ContributeMemberList.notifyChanged();
        // mMemberList is announced through a named KVO event on the model rather than a
        // notifyChanged call on the list.
        model.mMemberList.remove(member);
        model.notifyKvoEvent("mMemberList");
        model.SearchGroupMemberList.remove(member);
        model.SearchGroupMemberList.notifyChanged();
    }
}
