/*
 * Endless adapter for the hot group list. It binds each row to a MainSquareHotListItem and asks
 * the group list API for more when needed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.square.view.MainSquareHotListItem;

class MainSquareHotAdapter extends EndlessItemAdapter<JGroupInfo> {

	final MainRoomFragment fragment;

    MainSquareHotAdapter(MainRoomFragment fragment, Context context, Class<? extends View>... itemClasses) {
        super(context, itemClasses);
        this.fragment = fragment;
    }

    @Override
    public boolean hasMore() {
        // An empty list never offers more. Otherwise the data must be a KvoList, and its own
        // hasMore decides.
        return getDataCount() != 0 && ((KvoList<JGroupInfo>) getDatas()).hasMore();
    }

	@Override
    public void loadMore() {
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchMine(null);
    }

	@Override
    public void bindNormalItem(View view,int position) {
        MainSquareHotListItem item = (MainSquareHotListItem) view;
        item.update(getItem(position));
    }
}
