package unnamed;

import protocol.SexType;
import protocol.UserSortBy;

class RankUnloadRunnable implements Runnable {

	final CharmNewbornRankFragment fragment;

	RankUnloadRunnable(CharmNewbornRankFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// fragment.rankType must still equal the value used at load, or a different list is
		// unregistered.
		Kvo.unbind(UserRankList.obtain(UserSortBy.UserSortByCharmNewborn, SexType.valueOf(fragment.rankType)), fragment);
		Tracer.release(fragment);
	}	
}
