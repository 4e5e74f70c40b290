/*
 * Handles the text HTTP reply of a Weixin token request. On success it parses access_token and
 * openid from the JSON body, then prepares and starts the Weixin login through AccountApi. A parse
 * failure and an HTTP failure both log the problem and show the same error, with no callback.
 */
package unnamed;

import com.duowan.more.R;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

final class WeixinTokenHandler extends TextHttpResponseHandler {
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        try {
            JSONObject result = new JSONObject(response);
            String accessToken = result.getString("access_token");
            String openId = result.getString("openid");

            // Both calls run only after both fields have parsed, and prepareWeixinLogin always
            // runs before loginWithWeixin.
            AccountApi.prepareWeixinLogin();
            AccountApi.loginWithWeixin(accessToken, openId);
        } catch (Exception e) {
            AppLogger.logError(this, "get Weixin Code failed, error : " + e);
            AccountApi.showError(null, AppContext.context.getString(R.string.exception_get_weixin_accessetoken), null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
        AppLogger.logError(this, "get Weixin Code failed : " + response + " error : " + e);
        AccountApi.showError(null, AppContext.context.getString(R.string.exception_get_weixin_accessetoken), null);
    }
}
