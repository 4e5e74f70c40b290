/*
 * Banner click handler that starts a login when the account is not logged in. Clicks while logged
 * in do nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.R;
import com.duowan.more.module.login.LoginModuleData;
import com.duowan.more.ui.login.ChooseActivity;

class MainRoomLoginClickListener implements View.OnClickListener {

	final MainRoomFragment fragment;

    MainRoomLoginClickListener(MainRoomFragment fragment) {
        this.fragment = fragment;
    }

	@Override
    public void onClick(View v) {
        if (!AccountApi.isLoggedIn()) { // not truly login
            if (JNetworkUtil.isNetworkAvailable()) {
                LoginModuleData lmd = DataModules.loginData.get(LoginModuleData.class);
                // With no stored uid and no cookie there is no session to resume, so the user
                // picks a login method. Otherwise the login service refreshes the existing
                // session.
                if (lmd.uid == 0L && TextUtils.isEmpty(lmd.cookie)) {
                    ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this.fragment.getActivity(), ChooseActivity.class));
                } else {
                    ModuleScopes.loginScope.get(LoginService.class).refresh();
                }
            } else {
                // With no network, a toast is the only response.
                ToastUtils.showToastRes(R.string.login_failed_net_problem);
            }
        }
    }
}
