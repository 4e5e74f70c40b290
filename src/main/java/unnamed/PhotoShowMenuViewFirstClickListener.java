/*
 * Follow button handler installed by PhotoShowMenuViewSetupTask; each click calls
 * accessToggleFollow on the setup task's menu view.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.photo.PhotoShowMenuView;

class PhotoShowMenuViewFirstClickListener implements View.OnClickListener {
	final PhotoShowMenuViewSetupTask owner;

	PhotoShowMenuViewFirstClickListener(PhotoShowMenuViewSetupTask owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		PhotoShowMenuView.accessToggleFollow(owner.view);
	}

}
