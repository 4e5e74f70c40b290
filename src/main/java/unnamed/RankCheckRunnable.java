/*
 * Binds the fragment's binder under "ranklist" to the shared rank list for the fragment's sort
 * type with unknown sex. Only when that bind returns true does it request the rank and acquire a
 * trace on the fragment.
 */
package unnamed;

import protocol.SexType;
import protocol.UserSortBy;

class RankCheckRunnable implements Runnable {

	final RankListFragment fragment;

	RankCheckRunnable(RankListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		UserRankList whatchedRanklist = UserRankList.obtain(UserSortBy.valueOf(fragment.rankType), SexType.SexType_Unknow);
		if (fragment.binder.bind("ranklist", whatchedRanklist)) {
			UserService service = ModuleScopes.userScope.get(UserService.class);
			service.requestUserRank(SexType.SexType_Unknow, UserSortBy.valueOf(fragment.rankType), null);
			Tracer.acquire(fragment);
		}
	}
}
