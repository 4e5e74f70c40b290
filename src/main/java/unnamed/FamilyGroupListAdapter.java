/*
 * Adapts one group's JGroupInfo list for FamilyGroupListFragment. It picks one of two row kinds
 * from each group's type and calls GroupListApi when the base adapter asks for more.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilyGroupListItem;

class FamilyGroupListAdapter extends BaseListAdapter<JGroupInfo> {

    final FamilyGroupListFragment fragment;

    FamilyGroupListAdapter(FamilyGroupListFragment fragment, Context context, Class<?>... itemClasses) {
        super(context, itemClasses);
        this.fragment = fragment;
    }

    @Override
    public boolean hasMore() {
        // An adapter with no rows reports no more data; otherwise the backing list must be a
        // KvoList, and its own hasMore flag decides.
        KvoList<JGroupInfo> datas = getDataCount() == 0 ? null : (KvoList) getDatas();
        return datas != null && datas.hasMore();
    }

    @Override
    public void loadMore() {
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchMemberCount(fragment.groupId, null);
    }

    @Override
    protected void bindNormalItem(View view, int position) {
        final FamilyGroupListItem item = (FamilyGroupListItem) view;
        item.update(getItem(position));
    }

    @Override
    public int getItemType(int position) {
        JGroupInfo group = getItem(position);
        // A gtype of 0 gives item type 0 and any other gtype gives 1, matching the two item
        // classes the fragment passes in.
        return group.gtype == 0 ? 0 : 1;
    }
}
