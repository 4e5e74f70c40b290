/*
 * Endless list adapter of user ids for the charm-newborn rank, tied to one fragment whose rankType
 * selects the sex filter. When more pages remain, loadMore asks the user service for the cached
 * charm-newborn rank of that sex. Each row is a MainRankListItem bound with its id and position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.duowan.more.ui.rank.view.MainRankListItem;

import protocol.SexType;
import protocol.UserSortBy;

class CharmRankListAdapter extends EndlessItemAdapter<Long> {

	final CharmNewbornRankFragment fragment;

	CharmRankListAdapter(CharmNewbornRankFragment fragment, Context context, Class<?>... itemClass) {
		super(context, itemClass);
		this.fragment = fragment;
	}

	@Override
	public boolean hasMore() {
		// An empty list never reports more; otherwise the KvoList tells whether pages remain.
		return getDataCount() != 0 && ((KvoList<Long>) getDatas()).hasMore();
	}

	@Override
	public void loadMore() {
		UserService service = ModuleScopes.userScope.get(UserService.class);
		// The fragment's rankType is passed through SexType.valueOf, so it must be a value that
		// SexType accepts.
		service.requestCachedUserRank(SexType.valueOf(fragment.rankType), UserSortBy.UserSortByCharmNewborn, null);
	}

	/**
	 * The third argument is pos+1, so position 0 is paired with 1.
	 */
	@Override
	protected void bindNormalItem(View itemView, int pos) {
		((MainRankListItem) itemView).update(getItem(pos).longValue(), pos, pos+1);
	}

	@Override
	public void onNormalItemCreated(int pos, View itemView) {
		AbsListView.LayoutParams params = (AbsListView.LayoutParams) itemView.getLayoutParams();
		// Each row is fixed at 96 dp, converted to pixels for the fragment's activity.
		params.height = DensityUtil.dip2px(fragment.getActivity(), 96.0F);
		itemView.setLayoutParams(params);

		((MainRankListItem) itemView).setRankType(37);
	}	
}
