/*
 * Adapts the contribute-member list for FamilyMemberListFragment. It chooses a row kind from each
 * member's roler and state, and requests more contribute members for the fragment's group when the
 * base adapter pages.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.family.view.FamilyDetailMemberListItem;

class FamilyMemberListAdapter extends BaseListAdapter<JGroupMember> {

    final FamilyMemberListFragment fragment;

    FamilyMemberListAdapter(FamilyMemberListFragment fragment, Context context, Class<?>... itemClasses) {
        super(context, itemClasses);
        this.fragment = fragment;
    }

    @Override
    public boolean hasMore() {
        // With no rows there is nothing more to load; otherwise the backing KvoList's own flag
        // decides.
        KvoList<JGroupMember> datas = getDataCount() == 0 ? null : (KvoList) getDatas();
        return datas != null && datas.hasMore();
    }

    @Override
    public void loadMore() {
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).requestMoreContributeMembers(fragment.groupId,
                null);
    }

    @Override
    protected void bindNormalItem(View view, int position) {
        final FamilyDetailMemberListItem item = (FamilyDetailMemberListItem) view;
        item.update(getItem(position));
    }

    @Override
    public int getItemType(int position) {
        JGroupMember member = getItem(position);
        // Type 0 needs both roler of at least 20 and state 1. For example, roler 20 with state 0
        // gives 1, and roler 19 with state 1 also gives 1.
        return member.roler >= 20 && member.state == 1 ? 0 : 1;
    }
}
