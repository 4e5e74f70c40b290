/*
 * Callback for the history load started by OfficialSoundListFragment.refreshList. On reply or
 * timeout it ends the pull-refresh state, skipping this once onDestroy has nulled listView.
 */
package unnamed;

class OfficialListRequestCallback implements Request.ResponseCallback {

	final OfficialSoundListFragment fragment;

	OfficialListRequestCallback(OfficialSoundListFragment fragment) {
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
