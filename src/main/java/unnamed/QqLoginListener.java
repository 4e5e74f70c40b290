/*
 * Handles completion of a Tencent QQ login UI flow. If the Tencent session is valid, the returned
 * values go to AccountApi.loginWithQq with the activity and callback; otherwise an invalid-session
 * error is shown.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

final class QqLoginListener extends AccountApi.QqUiListener {
    
    final Tencent tencent;
    final Activity activity;
    final IUiListener callback;

    QqLoginListener(IUiListener listener, Tencent tencent, Activity activity, IUiListener callback) {
        super(listener);
        this.tencent = tencent;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onComplete(Object values) {
        if (tencent.isSessionValid()) {
            // The values must be a JSONObject, or this cast throws ClassCastException.
            AccountApi.loginWithQq((JSONObject)values, activity, tencent, callback);
        } else {
            AccountApi.showError(null, AppContext.context.getString(R.string.login_failed_invalid_session), callback);
        }
    }
}
