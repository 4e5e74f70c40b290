/*
 * Wraps a YY UDB UIListener. Errors and completion are first handled by AccountApi: completion
 * passes the user name and the token from UICalls.getTokens to onYyLogin. A cancel is only logged.
 * Each event is then forwarded to the callback when one is given.
 */
package unnamed;

import android.os.Bundle;

import com.yy.udbsdk.UICalls;
import com.yy.udbsdk.UIError;
import com.yy.udbsdk.UIListener;

final class YyLoginListener implements UIListener {
    
    final UIListener callback;

    YyLoginListener(UIListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(UIError e) {
        AccountApi.handleYyError(e);

        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onDone(Bundle values) {
        AppLogger.logDebug(this, "yy login done");

        // 获取token
        byte[] tokens = UICalls.getTokens("YY_APP_ID");
        // The token bytes are decoded with the platform default charset.
        String token = new String(tokens);

        AccountApi.onYyLogin(values.getString("uname"), token);

        if (callback != null) {
            callback.onDone(values);
        }
    }

    @Override
    public void onCancel() {
        AppLogger.logError(this, "yy login cancel");

        if (callback != null) {
            callback.onCancel();
        }
    }
}
