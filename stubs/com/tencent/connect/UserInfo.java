// Stand-in for the QQ open SDK's UserInfo (com.tencent.connect), which no public registry serves.
// There is no QQ account here: asking for the user's profile answers the listener with an error
// on the main thread, as the SDK's callbacks come.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-1, "no QQ account on this device", null));
            }
        });
    }
}
