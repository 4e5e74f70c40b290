/*
 * Opens the phone-binding screen from the view's activity and then closes every dialog the view's
 * dialog manager holds.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.login.BindMobilePhoneActivity;
import com.duowan.more.ui.show.mode.NormalModeView;

public class BindPhoneClickListener implements View.OnClickListener {

	final NormalModeView view;

	public BindPhoneClickListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// The view's context is cast to Activity, so the view must sit directly in an activity or
		// the cast throws.
		ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) view.getContext(), BindMobilePhoneActivity.class));
		view.mDialogManager.dismissAll();
	}

}
