package unnamed;

import android.view.View;

import com.duowan.more.ui.login.ChooseActivity;
import com.duowan.more.ui.login.RegisterActivity;

/**
 * Opens the register screen through ActivityNavigator, using the choose screen as the starting context.
 */
public class ChooseRegisterClickListener implements View.OnClickListener {

    final ChooseActivity activity;

    public ChooseRegisterClickListener(final ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, RegisterActivity.class));
    }

}
