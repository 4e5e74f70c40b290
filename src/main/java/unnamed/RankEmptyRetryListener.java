/*
 * The needsLoad flag is cleared before loadData runs, so a second tap does nothing until the flag
 * is set again.
 */
package unnamed;

import android.view.View;

class RankEmptyRetryListener implements View.OnClickListener {

	final RankListFragment fragment;

	RankEmptyRetryListener(RankListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.needsLoad) {
			fragment.needsLoad = false;
			fragment.loadData();
		}
	}
}
