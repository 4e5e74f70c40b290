/*
 * Runs the client login lifecycle: it builds login requests from the login data and history, runs
 * each attempt on its own LoginThread, reacts to the events those attempts raise, and handles
 * logout, forced logout and relogin with growing delays. Each attempt takes a number from
 * loginSeq, and work whose number is no longer current is dropped, so only the newest attempt
 * reports. Before connecting, a thread requests the dispatcher server list and waits on
 * serverListReady, which ServerListHandler sets however the request ends. Push serials are
 * buffered in pushSeqMap under pushLock until SavePushSeqRunnable writes them to history.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.module.DKeepMeRunnable;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.login.LoginModuleData;
import com.duowan.more.module.net.NetClient;
import com.loopj.android.http.AsyncHttpClient;
import com.squareup.wire.Wire;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import protocol.AccountBindReq;
import protocol.AccountType;
import protocol.ErrCode;
import protocol.ForceLogoutPush;
import protocol.PType;
import protocol.ProtoVersion;
import protocol.Result;
import protocol.SPLogin;
import protocol.UserInfo;
import protocol.UserLoginReq;
import protocol.UserLoginRes;
import protocol.UserLogoutReq;

public class LoginManager extends AppContext implements LoginService {

    /**
     * Login state bound into DataModules in the constructor; most of its fields are written here
     * through setValue, with the field name as key.
     */
    LoginModuleData loginData;
    /**
     * Successful logins since construction or the last user change; at zero, the next success
     * raises E_LoginSuccessfulFirstTime and starts the token fetch.
     */
    private int loginSuccessCount = 0;
    LoginThread loginThread;
    /**
     * Raised by one for each attempt started in startLogin; an attempt whose number no longer
     * equals this value is stale.
     */
    AtomicInteger loginSeq = new AtomicInteger();
    private final long initialRetryDelay = 2000;
    /**
     * Wait in milliseconds before the next scheduled relogin; scheduleRelogin doubles it, and
     * every login ack resets it to 2000.
     */
    private long retryDelay = initialRetryDelay;
    /**
     * Session id sent to the dispatcher; it is 0 until a server list reply stores its sid here.
     */
    long dispatchSid = 0;

    /**
     * Set when the server list request ends, with or without a list; LoginThread waits for it and
     * resets it.
     */
    AtomicBoolean serverListReady = new AtomicBoolean(false);

    /**
     * Guards pushSeqMap, which onPushPack fills and SavePushSeqRunnable drains.
     */
    final Object pushLock = new Object();

    /**
     * Newest push serial per uid that is not yet in the login history; a later push for the same
     * uid overwrites the earlier one.
     */
    @SuppressLint("UseSparseArrays")
    Map<Long, Integer> pushSeqMap = new HashMap<Long, Integer>();

    private DKeepMeRunnable.KeepTask keepMeTask;

    static void startFetchLoginConfig(LoginManager manager) {
        manager.fetchLoginConfig();
    }

    static void startFetchServerList(LoginManager manager, int type) {
        manager.fetchServerList(type);
    }

    /** Tells the observers of the login history that it was read again. */
    static void reload(LoginManager manager) {
        manager.loginData.notifyKvoEvent("loginHistroy");
    }

    public LoginManager() {

        // SavePushSeqRunnable is scheduled through DKeepMeRunnable; the returned task is touched
        // on every push pack.
        keepMeTask = DKeepMeRunnable.getInstance().schedule(new SavePushSeqRunnable(
                this), 1000, 6, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);

        loginData = new LoginModuleData();
        DataModules.loginData.bind(this, loginData);

        // The uid is restored only from the first history entry, and only when it has state 0 and
        // a cookie; logout sets state 1.
        loginData.loginHistroy = JLoginHistroyItem.queryLoginHistroy();
        if (loginData.loginHistroy.size() > 0) {
            JLoginHistroyItem item = loginData.loginHistroy.get(0);
            if (item.state == 0 && item.cookie != null) {
                loginData.setValue("uid", item.uid);
            }
        }

        MainHandler.getInstance().post(2, new InitRunnable(
                        this)
        );

        // Each LoginThread makes the same register call, and startLogin undoes it for the previous
        // thread with unregister.
        ProtocolRequestBuilder.register(this);
        Tracer.acquire(this);

        // The config request is started off the calling thread through ConfigFetchRunnable.
        DThread.post(DThread.RunnableThread.WorkingThread, new ConfigFetchRunnable(
                this));
    }

    @SuppressLint("DefaultLocale")
    private void fetchLoginConfig() {
        AsyncHttpClient client = new AsyncHttpClient();
        try {
            // The client version goes as a URL-encoded JSON object in the json parameter; an
            // encoding failure is only logged and no request is sent.
            String url = StringUtils.concat(new Object[]{HostResolver.buildApiUrl("app/config.json"),
                    "?json=" + URLEncoder.encode("{\"clientVersion\":" + ClientInfo.clientVersion + "}", "UTF-8")});
            AppLogger.logDebug(this, "get LoginMode Config url:" + url);
            client.get(url, new LoginConfigHandler(this));
        } catch (Exception e) {
            AppLogger.logError(this, "get LoginMode Config failed url encode : " + e);
        }
    }

    @FwEventAnnotation("E_SessionChange")
    public void onSessionChange(EventBus.Event2 event) {
    }

    public void fetchServerListAsync(int type) {
        DThread.post(DThread.RunnableThread.WorkingThread, new ServerListRunnable(
                this, type));
    }

    @SuppressLint("DefaultLocale")
    private void fetchServerList(int type) {
        // A new client per call; the URL carries dispatchSid from the previous reply, or 0, and
        // the account type passed in.
        AsyncHttpClient client = new AsyncHttpClient();
        // With a 3000 ms limit, a slow request ends in onFailure, which also sets serverListReady
        // for the waiting LoginThread.
        client.setTimeout(3000);
        try {
            // the dispatcher is asked on the configured server
            String url = HostResolver.buildApiUrl(String.format("servers.json?sid=%d&vr=%d&dt=%d&at=%d&fs=%s",
                    dispatchSid,
                    3,
                    1,
                    type,
                    ClientInfo.storeName
            ));

            client.get(url, new ServerListHandler(this));
        } catch (Exception e) {
            // When building the URL throws, no request is sent, so the list is cleared and the
            // flag set here to release the waiting LoginThread.
            NetClient.setServerList((ArrayList<String>) null);
            AppLogger.logError(this, "get getDispatchServerList failed url encode : " + e);
            serverListReady.set(true);
        }
    }

    @FwEventAnnotation("E_UserChange")
    public void onUserChange(EventBus.Event2 event) {
        // Both cached forms of the uid are refreshed and the counter reset, so the new user's next
        // successful login counts as the first.
        AppResourceHolder.uidString = AccountApi.getCurrentUid() + "";
        AppResourceHolder.uid = AccountApi.getCurrentUid();
        loginSuccessCount = 0;
    }

    @FwEventAnnotation("E_TakeOffline")
    public void onTakeOffline(EventBus.Event2 event) {
        loginData.setValue("loginState", LoginModuleData.LoginState.Login_Offline);
    }

    @FwEventAnnotation("E_TakeOnline")
    public void onTakeOnline(EventBus.Event2 event) {
        loginData.setValue("loginState", LoginModuleData.LoginState.Login_Online);
    }

    @FwEventAnnotation("E_DataCenter_UserDBChanged_After")
    public void onDataCenterUserDBChangedAfter(EventBus.Event2 event) {
        // Auto login starts only when a uid is known and the state is offline.
        if (loginData.uid > 0 && loginData.loginState == LoginModuleData.LoginState.Login_Offline) {
            DThread.post(DThread.RunnableThread.WorkingThread, new StartAutoLoginTask(this));
        }
    }

    private String getCookie(long uid) {
        return JLoginHistroyItem.queryLoginHistroy(uid).cookie;
    }

    private void saveCookie(long uid, String cookie) {
        String oldLoginCookie = null;
        // The old cookie is read before the write task is posted, so the comparison below sees the
        // value from before this save.
        oldLoginCookie = getCookie(uid);

        DThread.post(DThread.RunnableThread.WorkingThread, new LoginHistroyWriteTask(
                this, uid, cookie));

        // The event fires when either value is null or they differ: old "a" and new "a" send
        // nothing, old null and new "a" send one.
        if (oldLoginCookie == null || cookie == null || oldLoginCookie.equals(cookie) == false) {
            sendEvent("E_CookieChange", cookie, oldLoginCookie);
        }

        // After a save, the stored credentials become cookie based and the password is emptied, so
        // refresh logs in with the cookie.
        loginData.setValue("accoutType", AccountType.AccountType_Cookie);
        loginData.setValue("password", "");

        loginData.setValue("uid", uid);
        loginData.setValue("cookie", cookie);
    }

    public void login(final String userName, final String password) {
        loginData.prepareLogin();

        loginData.setValue("userName", userName);

        // A pending activeUid wins; when it is 0 the current uid is used, and the same value feeds
        // the request and the history lookup.
        long activeUid = loginData.activeUid;
        if (activeUid == 0) {
            activeUid = loginData.uid;
        }

        UserLoginReq.Builder builder = UserLoginReq.newBuilder();
        builder.accountType(loginData.accoutType)
                .uid(activeUid)
                .macid(loginData.macid)
                .finger(loginData.getFinger())
                .osinfo(Build.VERSION.CODENAME + ":" + Build.VERSION.SDK_INT)
                .devtype("android:" + loginData.device)
                .protoVersion(ProtoVersion.ProtoVersion_Current);

        JLoginHistroyItem loginHistroyItem = JLoginHistroyItem.queryLoginHistroy(activeUid);

        // Cookie and push serial are sent only for cookie logins whose stored cookie is non-empty;
        // the serial is narrowed to int.
        if (loginData.accoutType == AccountType.AccountType_Cookie &&
                loginHistroyItem.cookie != null && loginHistroyItem.cookie.length() > 0) {
            builder.cookie(loginHistroyItem.cookie);
            builder.pushSerialnum((int) loginHistroyItem.pushseq);

        }

        String indentiy_code = loginData.indentiy_code;
        if (indentiy_code != null && indentiy_code.length() > 0) {
            builder.identifyingCode(indentiy_code);
        }

        if (userName != null && userName.length() > 0) {
            builder.name(userName);
        }
        if (password != null && password.length() > 0) {
            builder.password(password);
        }

        if (ClientInfo.storeName != null) {
            builder.fromStore(ClientInfo.storeName);
        }

        if (loginData.strongnewsession) {
            builder.newsession(loginData.strongnewsession);
        }

        // A request needs a cookie, a password or an identifying code; with none, only
        // E_LoginError is sent and loginState is not set to Login_Ing.
        if (builder.cookie == null &&
                builder.password == null &&
                builder.identifyingCode == null
                ) {
            sendEvent("E_LoginError");
        } else {
            UserLoginReq loginReq = builder.build();
            // Any label other than "LOGOUT" makes startLogin start a new LoginThread with this
            // request.
            startLogin("client-uuid-login", ProtocolRequestBuilder.create(PType.PLogin, SPLogin.PUserLoginReq, ProtocolRequestBuilder.builder().userLoginReq(loginReq).build()));
            loginData.setValue("loginState", LoginModuleData.LoginState.Login_Ing);
        }
    }

    @Override
    public void refresh() {
        // Reuses the stored name and password; saveCookie leaves the password empty, so a refresh
        // after success depends on the cookie.
        login(loginData.userName, loginData.password);
    }


    @Override
    public void logout() {
        // logout(false) keeps the cookie in history; the history is then read again, and
        // ReloadTask tells its observers.
        logout(false);
        sendEvent("E_LogoutManually");
        loginData.loginHistroy = JLoginHistroyItem.queryLoginHistroy();
        DThread.post(DThread.RunnableThread.WorkingThread, new ReloadTask(this));
    }

    public void logout(boolean inside) {
        // With no uid set nothing happens, so a second logout in a row does nothing.
        final long activeUid = loginData.uid;
        if (activeUid != 0) {
            // The logout request goes out before startLogin("LOGOUT") closes the client and
            // unregisters the running LoginThread without starting another.
            sendLogoutRequest();

            startLogin("LOGOUT", (Response) null);

            // log out history decide cookie
            JLoginHistroyItem item = JLoginHistroyItem.queryLoginHistroy(activeUid);
            // State 1 keeps the constructor from restoring this uid at the next start; an inside
            // logout also drops the cookie, so no cookie login is possible for it.
            item.state = 1;
            if (inside) {
                item.cookie = null;
            }

            loginData.setValue("uid", 0L);
            loginData.setValue("cookie", "");

            sendEvent("E_TakeOffline");

            DThread.post(DThread.RunnableThread.WorkingThread, new LoginHistroyAddTask(
                    this, item));

            // Browser cookies are removed on the main thread, where ClearCookiesRunnable builds
            // its WebView.
            DThread.post(DThread.RunnableThread.MainThread, new ClearCookiesRunnable(
                    this));
        }
    }

    private void sendLogoutRequest() {
        Request.create().type(PType.PLogin).subType(SPLogin.PUserLogoutReq).body(ProtocolRequestBuilder.builder().userLogoutReq(UserLogoutReq.newBuilder().build()).build()).timeout(15000).send();
    }

    /**
     * Binds an account for the current uid; the callback may be null, since WrappedRespondCallback
     * checks it before forwarding.
     */
    @Override
    public void login(String strToken, String identifyingCode, String password, Request.ResponseCallback callback) {
        AccountBindReq request = AccountBindReq.newBuilder()
                .identifyingCode(identifyingCode)
                .token(strToken)
                .macid(loginData.macid)
                .password(password)
                .uid(AccountApi.getCurrentUid())
                .build();
        new Request(PType.PLogin, SPLogin.PAccountBindReq, ProtocolRequestBuilder.builder().accountBindReq(request).build())
                .responseType(SPLogin.PAccountBindRes)
                .timeout(15000)
                .callback(new WrappedRespondCallback(this, callback))
                .send();
    }

    @ProtocolHandler(type = 1, subType = 7)
    public void onAccountBindRes(Response response) {
        AppLogger.logInfo(this, response.getBody().result.toString());
    }

    /**
     * Has the same type and subtype as LoginThread.onLoginAck; this one updates stored state on
     * every ack, while the thread's handler only raises the success event for the current attempt.
     */
    @ProtocolHandler(type = 1, subType = 1)
    @SuppressLint("DefaultLocale")
    public void onLoginProtoAck(Response response) {
        UserLoginRes res = response.getBody().userLoginRes;
        if (response.getBody().result.code == ErrCode.Success) {


            // On success the forced new-session flag and the pending activeUid are cleared, so the
            // next login uses the uid the server returned.
            loginData.setValue("strongnewsession", false);
            loginData.setValue("activeUid", 0L);

            loginData.setValue("uid", response.getBody().result.uid);
            loginData.setValue("cookie", res.cookie);
            loginData.setValue("accoutType", AccountType.AccountType_Cookie);
            loginData.setValue("currentTime", res.currenttime);
            Clock.setServerTime(res.currenttime);
            JUserInfo.info(res.userinfo);

            // Runs after uid is set above, so the cookie is saved under the uid the server
            // returned.
            saveCookie(loginData.uid, res.cookie);

            AppResourceHolder.uidString = loginData.uid + "";
            AppResourceHolder.uid = loginData.uid;

            StatTracker.setUid(loginData.uid);

            // A new session restarts the stored push serial at 0.
            if (res.newsession != null && res.newsession) {
                JLoginHistroyItem histroyItem = JLoginHistroyItem.queryLoginHistroy(loginData.uid);
                histroyItem.pushseq = 0;
                JLoginHistroyItem.addLoginHistroyPushSeq(histroyItem);
            }

            sendEvent("E_LoginSuccessfulNewUser", res);

        } else {
            // Wire.get falls back to Result.DEFAULT_CODE when the code is null.
            AppLogger.logDebug(this, String.format("login ack failed (result:%d)", Wire.get(response.body.result.code, Result.DEFAULT_CODE).getValue()));
        }

        // The delay resets after any ack, successful or not, so the next backoff starts from 2000
        // ms.
        retryDelay = initialRetryDelay;
    }

    @ProtocolHandler(type = 7, subType = 0)
    public void onPushPack(Response response) {
        synchronized (pushLock) {
            // Keyed by the current uid; only the newest serial per uid stays until the save task
            // drains the map.
            pushSeqMap.put(loginData.uid, response.getHeader().getSerial());
        }
        DKeepMeRunnable.getInstance().touch(keepMeTask);
    }

    @ProtocolHandler(type = 7, subType = 1)
    public void onPushForceLogout(Response response) {
        ForceLogoutPush push = response.getBody().forceLogoutPush;
        // Only a push whose blackmac contains this device's macid logs out, through the manual
        // path that keeps the cookie.
        if (push.blackmac.indexOf(loginData.macid) != -1) {
            logout();
            sendEvent("E_ForceLogout", push.reason);
        }
    }

    @FwEventAnnotation("E_LoginSuccessful_Remote_Task")
    public void onLoginSuccessful(EventBus.Event2 event) {
        Response response = event.getFirstArg(Response.class);

        sendEvent("E_TakeOnline");

        boolean isFirstLogin = isFirstLogin(response);

        sendEvent("E_LoginSuccessful", response, response, response != null ? Wire.get(response.getBody().userLoginRes.newuser, UserLoginRes.DEFAULT_NEWUSER) : UserLoginRes.DEFAULT_NEWUSER, isFirstLogin);

        // Runs on the first success after construction or after a user change; later reconnects
        // only send E_LoginSuccessful.
        if (loginSuccessCount == 0) {
            sendEvent("E_LoginSuccessfulFirstTime", response);
            onFirstLoginHook();

            DThread.post(DThread.RunnableThread.MainThread, new FetchTokenRunnable(
                    this));
        }
        loginSuccessCount++;
    }

    private boolean isFirstLogin(Response r) {
        UserInfo userInfo = r.getBody().userLoginRes.userinfo;
        // A login counts as the first when the server sends user info whose login time is missing
        // or 0.
        return userInfo != null && (userInfo.loginTime == null || userInfo.loginTime == 0);
    }

    private void onFirstLoginHook() {

    }

    final void fetchUserToken() {
        AccountApi.requestUserToken(new TokenResultCallback(
                this));
    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        // Switching auto login on logs in at once with the stored credentials; switching it off
        // only marks the state offline.
        if (autoLogin) {
            refresh();
        } else {
            loginData.setValue("loginState", LoginModuleData.LoginState.Login_Offline);
        }
    }

    @FwEventAnnotation("E_NetBroken")
    public void onNetBroken(EventBus.Event2 event) {

        sendEvent("E_TakeOffline");

        // Relogin is scheduled only while a network is available; otherwise nothing is retried
        // here.
        if (JNetworkUtil.isNetworkAvailable()) {
            AppLogger.logInfo(this, "Start Relogin when net broken");
            scheduleRelogin();
        } else {
            AppLogger.logError(this, "net error happend: net disable, stop relogin");
        }
    }

    public void startLogin(String uuid, Response response) {
        // The previous thread's registration from its constructor is undone before anything else.
        if (loginThread != null) {
            ProtocolRequestBuilder.unregister((Object) loginThread);
        }

        if (uuid.equals("LOGOUT")) {
            ModuleScopes.netScope.get(NetModule.class).closeClient();
        } else {
            // The new number makes every older LoginThread stale, so it skips its run or drops its
            // result and acks.
            int seq = loginSeq.addAndGet(1);
            AppLogger.logInfo(this, String.format("[LOGIN] start %d login", seq));

            loginThread = new LoginThread(seq, response);
            loginThread.start();
        }
    }

    /**
     * One login attempt: it fetches the server list, connects with the prepared request and
     * reports a failure only while its seq is still current.
     */
    class LoginThread extends Thread {

        private int seq;
        private Response request;
        private NetClient netClient;

        public LoginThread(int loginSeq, Response request) {
            seq = loginSeq;
            this.request = request;
            ProtocolRequestBuilder.register((Object) this);
        }

        @Override
        public void run() {

            // Checked first, so a thread that was superseded before it ran does nothing.
            if (seq == loginSeq.get()) {
                sendEvent("E_LoginIng_Remote_Task", seq);

                // Each attempt creates a NetClient and sets it on NetModule.
                netClient = ModuleScopes.netScope.get(NetModule.class).createClient();
                ModuleScopes.netScope.get(NetModule.class).setClient(netClient);

                // The flag is cleared before the request, so the wait below cannot end on one left
                // by an earlier request; compareAndSet(true, false) then ends the wait and clears
                // it again.
                serverListReady.set(false);
                AccountType accountType = request.getBody().userLoginReq.accountType;
                if (accountType != null) {
                    fetchServerListAsync(accountType.getValue());
                } else {
                    fetchServerListAsync(0);
                }

                // wait until the server list request has finished
                while (serverListReady.compareAndSet(true, false) != true) {

                }

                String connId = NetClient.serverAddress.getHostName();
                NetClient.lookupHost(NetClient.resolveHost(connId));
                // The result is cast to int; 0 sends no event from here.
                int result = (int) netClient.connect(NetClient.serverAddress, request, NetClient.lookupHost(connId));

                // Checked again because a newer attempt may have started while connect ran.
                if (seq == loginSeq.get()) {
                    if (result != 0) {
                        AppLogger.logError(this, "Login Failed result: " + result + " seq: " + seq);
                        ModuleScopes.netScope.get(NetModule.class).closeClient();
                        // Network and login errors and any positive result go to onLoginFailed
                        // through E_LoginFailed_Remote_Task; other values are checked against
                        // ACTIVE_FAILED and then ACTIVE_SUCCESSFUL.
                        if (result == NetClient.ERROR_NETWORK || result == NetClient.ERROR_LOGIN || result > 0) {
                            sendEvent("E_LoginFailed_Remote_Task", result, seq);
                        } else if (result == NetClient.ACTIVE_FAILED) {
                            sendEvent("E_LoginActiveFailed_Remote_Task", result, seq);
                        } else if (result == NetClient.ACTIVE_SUCCESSFUL) {
                            sendEvent("E_LoginActiveSuccessful_Remote_Task", result, seq);
                        }
                    }
                } else {
                    AppLogger.logError(this, "Login Failed invalid seq: " + seq + " currentLoginSeq: " + loginSeq.get());
                }

            } else {
                AppLogger.logError(this, "there is another new login thread is running");
            }

        }

        @ProtocolHandler(type = 1, subType = 1)
        public void onLoginAck(Response r) {
            // Acks for stale attempts are dropped; a failed ack sends nothing here.
            if (seq == loginSeq.get()) {
                if (r.body.result.code == ErrCode.Success) {
                    sendEvent("E_LoginSuccessful_Remote_Task", r, seq);
                }
            }
        }
    }

    private void scheduleRelogin() {
        // The delays run 2000, 4000, 8000 and 16000 ms; doubling to 32000 passes the limit and
        // resets, so the fifth retry waits 2000 again.
        postDelayed(new ReloginRunnable(
                this), retryDelay);

        // double the delay for every retry, start over after 16 seconds
        retryDelay = retryDelay * 2;
        if (retryDelay > 16 * 1000) {
            retryDelay = initialRetryDelay;
        }
    }

    @FwEventAnnotation("E_LoginNeedRelogin_Remote_Task")
    public void onNeededRelogin(EventBus.Event2 event) {
        // A relogin posted by ReloginRunnable ends here and starts a new attempt with the stored
        // credentials.
        refresh();
    }

    @FwEventAnnotation("E_LoginFailed_Remote_Task")
    public void onLoginFailed(EventBus.Event2 event) {

        AppLogger.logInfo(this, "Start Relogin when login failed");
        Integer result = event.getFirstArg(Integer.class);
        // A null result or a network error retries with backoff; any other result does not retry,
        // and only the listed codes log out with inside set, which drops the stored cookie.
        if (result != null && result.intValue() != NetClient.ERROR_NETWORK) {
            AppLogger.logDebugFormat(this, "Login Failed: %d", result);
            if (result == 145 || result == 149 ||
                    result == 148 || result == 146 ||
                    result == 147 || result == 152 ||
                    result == 10) {
                logout(true);
            }
        } else {
            scheduleRelogin();
        }
        sendEvent("E_LoginFailed", result);

        sendEvent("E_TakeOffline");

        // Negative results also go to ResultErrorHandler after the failure events.
        if (result != null && result < 0) {
            ResultErrorHandler.handle(this, null, result);
        }
    }
}
