/*
 * Commend button handler installed by PhotoShowMenuViewSetupTask; each click is passed to
 * accessSendCommend on the setup task's menu view.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.photo.PhotoShowMenuView;

class PhotoShowMenuViewSecondClickListener implements View.OnClickListener {
	final PhotoShowMenuViewSetupTask owner;

	PhotoShowMenuViewSecondClickListener(PhotoShowMenuViewSetupTask owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		PhotoShowMenuView.accessSendCommend(owner.view);
	}

}
