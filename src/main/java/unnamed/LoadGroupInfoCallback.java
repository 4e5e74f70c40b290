package unnamed;

import com.duowan.more.ui.family.view.FamilyDetailTitleView;

/** Binds the family header to its group and asks the server for the group. */
public class LoadGroupInfoCallback implements Runnable {

    final FamilyDetailTitleView view;

    public LoadGroupInfoCallback(FamilyDetailTitleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        long gid = FamilyDetailTitleView.getGid(view);
        FamilyDetailTitleView.getBinder(view).bind("group", ModuleScopes.groupScope.get(GroupService.class).getGroupInfo(gid, true));
    }
}
