/*
 * Runnable that wires the menu view's follow, commend and gift buttons to their click listeners,
 * and each listener keeps this task to reach the view. Run it only after the layout is inflated,
 * because the buttons must already exist.
 */
package unnamed;

import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.show.photo.CommendView2;
import com.duowan.more.ui.show.photo.PhotoShowMenuView;

public class PhotoShowMenuViewSetupTask implements Runnable {
	final PhotoShowMenuView view;

	public PhotoShowMenuViewSetupTask(PhotoShowMenuView view) {
		this.view = view;
	}
@Override
public void run() {
    ((ImageView) PhotoShowMenuView.accessBtnFollow(view).getView()).setOnClickListener(new PhotoShowMenuViewFirstClickListener(this));
    ((CommendView2) PhotoShowMenuView.accessBtnCommend(view).getView()).setOnClickListener(new PhotoShowMenuViewSecondClickListener(this));
    // If the gift id is missing from the inflated layout, findViewById returns null and this line
    // throws.
    view.findViewById(R.id.show_act_toolbar_gift).setOnClickListener(new PhotoShowMenuViewGiftClickListener(this));
}

}
