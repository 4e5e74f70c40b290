// Stand-in for the YY sign-in SDK's UICalls (com.yy.udbsdk), which no public registry serves.
// There is no YY account here: a sign-in answers the listener with an error on the main thread,
// no login screen is ever open, and no token is held.
package com.yy.udbsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UICalls {

    public static void doLogin(Activity activity, String name, String password, final UIListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UIError("no YY account on this device"));
            }
        });
    }

    public static void doCloseLoginActivity() {
    }

    public static byte[] getTokens(String appId) {
        return new byte[0];
    }
}
