/*
 * On click, opens the member list screen for the photo view's group, passing view.mGid under
 * "group_id" with the sub-page enter animation and no exit animation.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.PhotoShowMemberListActivity;
import com.duowan.more.ui.show.mode.PhotoModeView;

public class PhotoModeViewMembersClickListener implements View.OnClickListener {
	final PhotoModeView view;

	public PhotoModeViewMembersClickListener(PhotoModeView view) {
		this.view = view;
	}
@Override
public void onClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putLong("group_id", view.mGid);
    // The cast requires the view's context to be an Activity, otherwise the click throws.
    ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) view.getContext(),
            PhotoShowMemberListActivity.class, bundle,
            R.anim.photo_show_sub_page_enter_anim, 0));
}

}
