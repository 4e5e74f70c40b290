/*
 * Endless list adapter for the familyList tab. The first three rows use the header item view and
 * the remaining rows the plain item view, and each row is updated with list type 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilySquareHeadListItem;
import com.duowan.more.ui.family.view.FamilySquareListItem;

class FamilySquareRepuAdapter extends EndlessItemAdapter<JGroupInfo> {

    final FamilySquareRepuFragment fragment;

    FamilySquareRepuAdapter(FamilySquareRepuFragment fragment, Context context, Class<?>... itemViews) {
        super(context, itemViews);
        this.fragment = fragment;
    }

    @Override
    public boolean hasMore() {
        // With no data it reports no more pages; otherwise it asks the backing list, which must be
        // a KvoList, whether more remain.
        return getDataCount() == 0 ? false : ((KvoList) getDatas()).hasMore();
    }

    @Override
    public void loadMore() {
        // Passes no reply callback, so the request's outcome is not handled here.
        ModuleScopes.userScope.get(UserService.class).requestFamilyListMore(null);
    }

    @Override
    protected void bindNormalItem(View itemView, int position) {
        if (position < 3) {
            ((FamilySquareHeadListItem) itemView).update(getItem(position), position, 1);
        } else {
            ((FamilySquareListItem) itemView).update(getItem(position), position, 1);
        }
    }

    @Override
    public int getItemType(int position) {
        // Positions 0 to 2 give type 0 and position 3 onward gives type 1; this split must match
        // the casts in bindNormalItem.
        return position < 3 ? 0 : 1;
    }

}
