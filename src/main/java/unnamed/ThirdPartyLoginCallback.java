/*
 * Handles the third-party login UI result: an error or a cancel stops the pending login timeout
 * and closes the progress dialog, while completion does nothing here.
 */
package unnamed;

import com.duowan.more.ui.login.UserLoginActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ThirdPartyLoginCallback implements IUiListener {
    final UserLoginActivity activity;

    public ThirdPartyLoginCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) { }

    @Override
    public void onError(UiError uiError) {
        // In both branches the timeout is cancelled before the dialog closes.
        UserLoginActivity.cancelLoginTimeout(activity);
        activity.getDialogManager().dismissProgressDialog();
    }

    @Override
    public void onCancel() {
        UserLoginActivity.cancelLoginTimeout(activity);
        activity.getDialogManager().dismissProgressDialog();
    }
}
