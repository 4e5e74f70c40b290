/*
 * Handles the reply to the login mode config request that fetchLoginConfig starts. A successful
 * reply is parsed into AppConfig and the QR code flag is copied into the login data. The
 * per-account-type login modes are then rebuilt from scratch and observers of loginModeConfigMap
 * are notified. A failed request is only logged and leaves the earlier map in place.
 */
package unnamed;

import com.duowan.more.module.login.LoginModuleData;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

class LoginConfigHandler extends TextHttpResponseHandler {
    final LoginManager manager;

    LoginConfigHandler(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        AppLogger.logDebug(this, "get LoginMode Config success arg0:" + statusCode + "; arg2:" + responseString);
        try {
            // If parsing throws, the catch below logs it and neither the flag nor the map is
            // changed.
            AppConfig.parse(responseString);
            manager.loginData.setValue("showQrcode", AppConfig.current.qrcode);
            if (AppConfig.current.login != null && AppConfig.current.login.accounttypes != null) {
                // Entries are keyed by account type, so a type that appears twice keeps the last
                // entry in the array.
                manager.loginData.loginModeConfigMap.clear();
                for (int i = 0; i < AppConfig.current.login.accounttypes.length; i++) {
                    LoginModuleData.LoginModeConfig loginModeConfig = new LoginModuleData.LoginModeConfig();
                    loginModeConfig.accountType = AppConfig.current.login.accounttypes[i].accounttype;
                    loginModeConfig.name = AppConfig.current.login.accounttypes[i].name;
                    loginModeConfig.state = AppConfig.current.login.accounttypes[i].state;
                    manager.loginData.loginModeConfigMap.put(loginModeConfig.accountType, loginModeConfig);
                }
                manager.loginData.notifyKvoEvent("loginModeConfigMap");
            } else {
                // A reply with no login section still empties the map and notifies, so modes from
                // an earlier reply are dropped.
                manager.loginData.loginModeConfigMap.clear();
                manager.loginData.notifyKvoEvent("loginModeConfigMap");
            }
        } catch (Exception e) {
            AppLogger.logError(this, "get LoginMode Config failed : " + responseString + " error : " + e);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
        AppLogger.logError(this, "get LoginMode Config failed : " + responseString + " error : " + e);
    }
}
