/*
 * Listens to the sign-in SDK's UI flow. An error cancels the pending login timeout, closes the SDK
 * login screen and dismisses dialogs. A cancel cancels the timeout and dismisses dialogs, and
 * completion is ignored here.
 */
package unnamed;

import android.os.Bundle;

import com.duowan.more.ui.login.LoginWithYYActivity;
import com.yy.udbsdk.UICalls;
import com.yy.udbsdk.UIError;
import com.yy.udbsdk.UIListener;

public class LoginWithYYAuthCallback implements UIListener {

    final LoginWithYYActivity activity;

    public LoginWithYYAuthCallback(final LoginWithYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(UIError err) {
        LoginWithYYActivity.accessCancelLoginTimeout(activity);
        UICalls.doCloseLoginActivity();
        activity.getDialogManager().dismissAll();
    }

    @Override
    public void onDone(Bundle data) {
        // do nothing
    }

    @Override
    public void onCancel() {
        LoginWithYYActivity.accessCancelLoginTimeout(activity);
        activity.getDialogManager().dismissAll();
    }

}
