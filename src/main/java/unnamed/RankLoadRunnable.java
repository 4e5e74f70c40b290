/*
 * Registers the fragment as observer of the charm-newborn rank list for the sex given by its
 * rankType. It then requests that rank from the user service and acquires a trace on the fragment.
 */
package unnamed;

import protocol.SexType;
import protocol.UserSortBy;

class RankLoadRunnable implements Runnable {

	final CharmNewbornRankFragment fragment;

	RankLoadRunnable(CharmNewbornRankFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		Kvo.bind(UserRankList.obtain(UserSortBy.UserSortByCharmNewborn, SexType.valueOf(fragment.rankType)), fragment);
		UserService service = ModuleScopes.userScope.get(UserService.class);
		service.requestUserRank(SexType.valueOf(fragment.rankType), UserSortBy.UserSortByCharmNewborn, null);
		Tracer.acquire(fragment);
	}	
}
