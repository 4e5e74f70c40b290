/*
 * On click, opens the voice box screen for the menu view's group, passing the id from accessGid
 * under "group_id" with the sub-page enter animation and no exit animation.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.PhotoShowVoiceBoxActivity;
import com.duowan.more.ui.show.photo.PhotoShowMenuView;

public class PhotoShowMenuViewVoiceBoxClickListener implements View.OnClickListener {
	final PhotoShowMenuView view;

	public PhotoShowMenuViewVoiceBoxClickListener(PhotoShowMenuView view) {
		this.view = view;
	}
@Override
public void onClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putLong("group_id", PhotoShowMenuView.accessGid(view));
    // The cast requires the menu view's context to be an Activity.
    ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) view.getContext(),
            PhotoShowVoiceBoxActivity.class, bundle,
            R.anim.photo_show_sub_page_enter_anim, 0));
}

}
