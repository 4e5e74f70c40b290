/*
 * Endless adapter for one sort type's rank list that shows data from the fourth entry on, because
 * both the count and the item lookup skip the first three ids. Loading more requests the cached
 * rank with unknown sex for the fragment's sort type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.duowan.more.ui.rank.view.MainRankListItem;

import java.util.List;

import protocol.SexType;
import protocol.UserSortBy;

class RankListPagedAdapter extends EndlessItemAdapter<Long> {

    final RankListFragment fragment;

    RankListPagedAdapter(RankListFragment fragment, Context context, Class<?>... itemClass) {
        super(context, itemClass);
        this.fragment = fragment;
    }

    @Override
    public Long getItemData(int pos) {
        return getOffsetItem(pos);
    }

    /**
     * Because getDataCount is overridden, a list of three or fewer ids counts as empty here and
     * never loads more.
     */
    @Override
    public boolean hasMore() {
        return getDataCount() != 0 && ((KvoList<Long>) getDatas()).hasMore();
    }

    @Override
    public void loadMore() {
        UserService service = ModuleScopes.userScope.get(UserService.class);
        service.requestCachedUserRank(SexType.SexType_Unknow, UserSortBy.valueOf(fragment.rankType), null);
    }

    /**
     * Passes pos + 4: position 0 is the fourth id, counting the three skipped entries plus one.
     */
    @Override
    protected void bindNormalItem(View itemView, int pos) {
        ((MainRankListItem) itemView).update(getItem(pos), pos, pos + 4);
    }

    @Override
    public int getDataCount() {
        // With 10 ids the count is 7, and rows 0..6 map to ids 3..9. With 2 ids, size minus 3 is
        // -1, which max clamps to 0.
        List<Long> items = getDatas();
        // 当后面的数据长度小于3的时候（也就是后面的数据会被前3中的任意一个所包含）
        return items != null ? Math.max(0, items.size() - 3) : 0;
    }

    /**
     * Shifts every row position by three so it indexes past the skipped leading ids.
     */
    public Long getOffsetItem(int position) {
        return super.getItemData(position + 3);
    }

    @Override
    public void onNormalItemCreated(int pos, View itemView) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) itemView.getLayoutParams();
        params.height = DensityUtil.dip2px(fragment.getActivity(), 96.0F);
        itemView.setLayoutParams(params);
        ((MainRankListItem) itemView).setRankType(fragment.rankType);
    }
}
