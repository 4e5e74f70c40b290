/*
 * Callback for the nearby fetch started by MainSoundListHotFragment.refreshData. On both reply and
 * timeout it ends the list's refresh state, skipping this once onDestroy has nulled listView.
 */
package unnamed;

class HotFragmentRequestCallback implements Request.ResponseCallback {

	final MainSoundListHotFragment fragment;

	HotFragmentRequestCallback(MainSoundListHotFragment fragment) {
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
