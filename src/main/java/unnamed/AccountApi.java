package unnamed;

import android.app.Activity;

import com.duowan.more.R;
import com.duowan.more.module.login.LoginModuleData;
import com.duowan.more.module.net.NetClient;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yy.udbsdk.UICalls;
import com.yy.udbsdk.UIError;
import com.yy.udbsdk.UIListener;

import org.json.JSONObject;

import java.io.IOException;

import protocol.AccountType;
import protocol.PType;
import protocol.Result;
import protocol.SPLogin;
import protocol.UserTokenReq;

/**
 * The account calls of the screens: who is signed in, the sign-in kinds (phone, saved cookie, QQ,
 * WeChat, YY) over LoginManager, and the SMS token and activation (register, reset password)
 * through TokenRequestThread and ActivateThread.
 */
public class AccountApi {

    /** 1 while the WeChat app is asked to authorize, 0 otherwise. */
    public static int weixinLoginState;

    /** The answer to a UserTokenReq (type 1, subtype 35), or the network error. */
    public interface TokenCallback {
        void onResult(Response response);

        void onNetError(int code, IOException e);
    }

    /** The result of a UserActivateReq, or the network error. */
    public interface ActivateCallback {
        void onResult(Result result);

        void onNetError(int code, IOException e);
    }

    /** A QQ step: its error and cancel go on to the sign-in's listener. */
    public abstract static class QqUiListener implements IUiListener {
        final IUiListener listener;

        public QqUiListener(IUiListener listener) {
            this.listener = listener;
        }

        @Override
        public void onError(UiError error) {
            showError(error, error.errorMessage, listener);
        }

        @Override
        public void onCancel() {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    static class UserTokenCallback implements Request.ResponseCallback {
        final TokenCallback callback;

        UserTokenCallback(TokenCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRespond(Response response) {
            callback.onResult(response);
        }

        @Override
        public void onTimeOut(Response response) {
            callback.onNetError(NetClient.ERROR_NETWORK, null);
        }
    }

    static LoginModuleData loginData() {
        return DataModules.loginData.get(LoginModuleData.class);
    }

    static LoginManager loginManager() {
        return ModuleScopes.loginScope.get(LoginManager.class);
    }

    public static long getCurrentUid() {
        LoginModuleData data = loginData();
        return data != null ? data.uid : 0;
    }

    public static boolean isLoggedIn() {
        LoginModuleData data = loginData();
        return data != null && data.loginState == LoginModuleData.LoginState.Login_Online;
    }

    private static void login(AccountType type, String name, String password) {
        loginData().setValue("accoutType", type);
        loginManager().login(name, password);
    }

    public static void loginWithPhone(String phone, String password) {
        login(AccountType.AccountType_MobilePhone, phone, password);
    }

    /** Signs in with an account number that is not a phone number. */
    public static void loginByAccount(String account, String password) {
        login(AccountType.AccountType_Uid, account, password);
    }

    /** Signs in again as a user of the login history, with the cookie it keeps. */
    public static void loginWithCookie(long uid, String cookie) {
        loginData().setValue("activeUid", uid);
        login(AccountType.AccountType_Cookie, null, null);
    }

    public static void loginWithQQ(Tencent tencent, Activity activity, IUiListener callback) {
        tencent.login(activity, "all", new QqLoginListener(callback, tencent, activity, callback));
    }

    /** QQ has signed in: asks QQ for the user's name, then signs in with the QQ token. */
    public static void loginWithQq(JSONObject values, Activity activity, Tencent tencent, IUiListener callback) {
        new UserInfo(activity, tencent.getQQToken()).getUserInfo(new QqUserInfoListener(callback, values, callback));
    }

    public static void onQqUserInfo(String name, String accessToken, String openId) {
        AppLogger.logDebug(AccountApi.class, "qq login as " + name);
        login(AccountType.AccountType_Tencent, openId, accessToken);
    }

    /** Asks the WeChat app to authorize; without it the sign-in ends with an error. */
    public static void loginWithWeixin() {
        IWXAPI api = ModuleScopes.shareScope.get(ShareService.class).getWxApi();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToastRes(R.string.exception_weixin_not_installed);
            EventBus.sendEvent("E_Weixin_LoginError");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        weixinLoginState = 1;
        if (!api.sendReq(req)) {
            weixinLoginState = 0;
            ToastUtils.showToastRes(R.string.exception_weixin_sent_failed);
            EventBus.sendEvent("E_Weixin_LoginError");
        }
    }

    /** WeChat has answered with a code: the sign-in goes on without the app. */
    public static void prepareWeixinLogin() {
        weixinLoginState = 0;
    }

    public static void loginWithWeixin(String accessToken, String openId) {
        login(AccountType.AccountType_WeiXin, openId, accessToken);
    }

    public static void loginWithYY(Activity activity, String name, String password, UIListener callback) {
        UICalls.doLogin(activity, name, password, new YyLoginListener(callback));
    }

    public static void onYyLogin(String name, String token) {
        login(AccountType.AccountType_YY, name, token);
    }

    public static void handleYyError(UIError e) {
        ToastUtils.showToastLong(e.message);
    }

    /** Shows the message and ends the sign-in with the error (one made from the message if none). */
    public static void showError(UiError error, String message, IUiListener listener) {
        ToastUtils.showToastLong(message);
        if (listener != null) {
            listener.onError(error != null ? error : new UiError(-1, message, null));
        }
    }

    /** Sends the SMS code to the phone; the token of the answer goes with the activation. */
    public static void requestVerifyCode(String phone, boolean checkRepeat, TokenCallback callback) {
        new TokenRequestThread(loginData().macid, phone, checkRepeat, callback).start();
    }

    /** Activates a new account, or with resetPassword sets a new password for the phone's account. */
    public static void registerUser(String verifyCode, String token, protocol.UserInfo userInfo, String password,
                                    boolean resetPassword, Long refereeUid, ActivateCallback callback) {
        new ActivateThread(loginData().macid, verifyCode, userInfo, password, token, resetPassword, refereeUid, callback).start();
    }

    /** The signed-in user's token, asked on the login connection. */
    public static void requestUserToken(TokenCallback callback) {
        Request.create(PType.PLogin, SPLogin.PUserTokenReq, SPLogin.PUserTokenRes, ProtocolRequestBuilder.builder()
                .userTokenReq(UserTokenReq.newBuilder().macid(loginData().macid).build()).build())
                .callback(new UserTokenCallback(callback)).send();
    }
}
