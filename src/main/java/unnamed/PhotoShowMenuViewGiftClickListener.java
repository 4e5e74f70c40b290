/*
 * Gift button handler installed by PhotoShowMenuViewSetupTask; it opens the gift dialog with -1 as
 * the uid and needs the context to be a ShowActivity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowActivity;

class PhotoShowMenuViewGiftClickListener implements View.OnClickListener {
	final PhotoShowMenuViewSetupTask owner;

	PhotoShowMenuViewGiftClickListener(PhotoShowMenuViewSetupTask owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		((ShowActivity)owner.view.getContext()).showGiftDialog(-1L);
	}

}
