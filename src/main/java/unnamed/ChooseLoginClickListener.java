package unnamed;

import android.view.View;

import com.duowan.more.ui.login.ChooseActivity;
import com.duowan.more.ui.login.UserLoginActivity;

/**
 * Opens the login screen through ActivityNavigator, using the choose screen as the starting context.
 */
public class ChooseLoginClickListener implements View.OnClickListener {

    final ChooseActivity activity;

    public ChooseLoginClickListener(final ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, UserLoginActivity.class));
    }

}
