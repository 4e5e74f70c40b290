/*
 * Lays out the showing list as rows of COUNT_LINE JGroupInfo cells. getDataCount reports rows
 * rather than items, and bindNormalItem gathers the items for one row from the underlying list.
 * Any call to super.getDataCount therefore means the raw item count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilyShowingListItemView;

class FamilyShowingAdapter extends BaseListAdapter<JGroupInfo> {

    /**
     * Cells per row; both the rounded-up row count and the slice taken in bindNormalItem depend on
     * it.
     */
    final static int COUNT_LINE = 3;
    final FamilyShowingFragment fragment;

    FamilyShowingAdapter(FamilyShowingFragment fragment, Context context, Class<?>... itemClasses) {
        super(context, itemClasses);
        this.fragment = fragment;
    }

    @Override
    public boolean hasMore() {
        // getDataCount here is the row count, but it is zero only when there are no items, so the
        // empty test still holds.
        KvoList<JGroupInfo> datas = getDataCount() == 0 ? null : (KvoList) getDatas();
        return datas != null && datas.hasMore();
    }

    @Override
    public void loadMore() {
        ModuleScopes.userScope.get(UserService.class).fetchShowAlbumnImages(fragment.groupId, 6, true, null);
    }

    // one list row holds COUNT_LINE groups
    @Override
    public int getDataCount() {
        int count = super.getDataCount();
        // Rounds up. For example, 7 items give 7 / 3 = 2 full rows plus 1 for the remainder of 1,
        // so 3 rows.
        return count / COUNT_LINE + (count % COUNT_LINE == 0 ? 0 : 1);
    }

    @Override
    protected void bindNormalItem(View view, int position) {
        // Slots past the end stay null. For 7 items, row 2 takes index 6 and leaves two nulls,
        // which the item view receives as they are.
        final JGroupInfo[] groups = new JGroupInfo[COUNT_LINE];
        // This must be the raw item count, not this class's row count.
        int count = super.getDataCount();
        for (int i = 0; i < COUNT_LINE; i++) {
            if (position * COUNT_LINE + i < count) {
                groups[i] = (JGroupInfo) getDatas().get(position * COUNT_LINE + i);
            }
        }

        final FamilyShowingListItemView item = (FamilyShowingListItemView) view;
        item.update(groups);
    }

    @Override
    public void bindItem(View view, int position) {
        // The loading row is painted white before the base class binds it.
        if (isLoadingPosition(position)) {
            view.setBackgroundColor(Color.WHITE);
        }
        super.bindItem(view, position);
    }
}
