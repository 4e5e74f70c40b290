/*
 * Finishes a QQ login once the user-info response arrives. It reads the nickname from that
 * response and the access token and openid from the earlier login result. It then notifies the
 * callback with the login result and passes the three values to AccountApi.onQqUserInfo.
 */
package unnamed;

import com.duowan.more.R;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

final class QqUserInfoListener extends AccountApi.QqUiListener {
    
    final JSONObject loginResult;
    final IUiListener callback;

    QqUserInfoListener(IUiListener listener, JSONObject loginResult, IUiListener callback) {
        super(listener);
        this.loginResult = loginResult;
        this.callback = callback;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject jsonResult = (JSONObject) response;

        try {
            // A missing nickname is allowed and yields null. A missing access_token or openid
            // throws and jumps to the parse-error path before either the callback or onQqUserInfo
            // is reached.
            String name = jsonResult.has("nickname") ? jsonResult.getString("nickname") : null;
            String accessToken = this.loginResult.getString("access_token");
            String openId = this.loginResult.getString("openid");
            
            if (callback != null) {
                callback.onComplete(this.loginResult);
            }

            AccountApi.onQqUserInfo(name, accessToken, openId);
        } catch (JSONException e) {
            AppLogger.logError(this, "get qq user name error:" + e.toString() + " qqUserInfo:" + jsonResult.toString());
            AccountApi.showError(null, AppContext.context.getString(R.string.login_failed_parse_json_error), callback);
        }
    }
}
