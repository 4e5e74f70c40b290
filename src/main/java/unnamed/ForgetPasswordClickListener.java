/*
 * Login-screen click handler that opens ForgetPasswordActivity through ActivityNavigator, with the
 * login activity as the origin of the navigation request.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.ForgetPasswordActivity;
import com.duowan.more.ui.login.UserLoginActivity;

public class ForgetPasswordClickListener implements View.OnClickListener {
    final UserLoginActivity activity;

    public ForgetPasswordClickListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 跳转到忘记密码界面
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, ForgetPasswordActivity.class));
    }
}
