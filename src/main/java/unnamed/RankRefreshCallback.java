/*
 * Ends the charm-newborn fragment's refresh animation whether the request answers or times out. It
 * does nothing once the list view is null.
 */
package unnamed;

class RankRefreshCallback implements Request.ResponseCallback {

	final CharmNewbornRankFragment fragment;

	RankRefreshCallback(CharmNewbornRankFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTimeOut(Response pack) {
		if (fragment.listView != null)
			fragment.listView.onRefreshComplete();
	}

	@Override
	public void onRespond(Response pack) {
		if (fragment.listView != null)
			fragment.listView.onRefreshComplete();
	}
}
