// Stand-in for the Weibo SDK's IWeiboShareAPI, referenced from the app under this name.
// There is no Weibo app or account here: the app counts as not installed, nothing can be sent,
// and a reply handed to handleWeiboResponse answers "cancelled" for the transaction it carries.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class WeiboApi {
    private final String appKey;

    WeiboApi(String appKey) {
        this.appKey = appKey;
    }

    public boolean registerApp() {
        return false;
    }

    public boolean isWeiboAppInstalled() {
        return false;
    }

    public int getWeiboAppSupportApi() {
        return -1;
    }

    public boolean sendRequest(Activity activity, SendMultiMessageRequest request) {
        return false;
    }

    public boolean sendRequest(Activity activity, SendSingleMessageRequest request) {
        return false;
    }

    public boolean handleWeiboResponse(Intent intent, WeiboHandler.Listener listener) {
        WeiboResponse response = new WeiboResponse();
        response.errCode = 1;
        response.errMsg = "no Weibo account on this device";
        response.errDetail = "app " + appKey;
        response.transaction = intent.getStringExtra("transaction");
        listener.onResponse(response);
        return true;
    }
}
