/*
 * Callback for the featured fetch in MainSoundListHotFragment.refreshData. On reply or timeout it
 * ends the list's refresh state, unless onDestroy has already nulled listView.
 */
package unnamed;

class OfficialFragmentRequestCallback implements Request.ResponseCallback {

	final MainSoundListHotFragment fragment;

	OfficialFragmentRequestCallback(MainSoundListHotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTimeOut(Response response) {
		if (fragment.listView != null) {
			fragment.listView.onRefreshComplete();
		}
	}

	@Override
	public void onRespond(Response response) {
		if (fragment.listView != null) {
			fragment.listView.onRefreshComplete();
		}
	}
}
