/*
 * Tapping the owner spot opens the guest menu for the show owner while the show is live, and
 * otherwise shows a toast saying the owner is not here.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.photo.PhotoShowGuestView;

public class PhotoShowGuestViewOwnerClickListener implements View.OnClickListener {
	final PhotoShowGuestView view;

	public PhotoShowGuestViewOwnerClickListener(PhotoShowGuestView view) {
		this.view = view;
	}
@Override
public void onClick(View v) {
    // Before show data is loaded, the click does nothing.
    if (PhotoShowGuestView.accessShowData(view) != null) {
        if (PhotoShowGuestView.accessShowData(view).info.isShowing()) {
            PhotoShowGuestView.accessShowGuestMenu(view, PhotoShowGuestView.accessShowData(view).info.ownerid);
        } else {
            ToastUtils.showToastRes(R.string.owner_is_not_here);
        }
    }
}

}
