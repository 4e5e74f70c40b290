/*
 * Holds the login module's observable state: credentials and account type, uid and cookie, the
 * current login phase, the server's login modes and the sign-in history shown for this device.
 * Fields carry KvoAnnotation names so they can be set by name, as prepareLogin does through
 * setValue. macid and device are fixed once the object is built.
 */
package com.duowan.more.module.login;

import android.os.Build;
import android.provider.Settings;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.AccountType;
import unnamed.AppContext;
import unnamed.KvoEntity;

/**
 * The login state of the login module: who is signed in, how, and the login modes the server offers.
 */
public class LoginModuleData extends KvoEntity {

    /**
     * A new object starts at Login_Offline, and prepareLogin returns it there.
     */
    public enum LoginState {
        Login_Offline, Login_Ing, Login_Online
    }

    /** One login mode from the server's config: its account type, name and state (1 = enabled). */
    public static class LoginModeConfig {
        public int accountType;
        public String name;
        public int state;
    }

    @KvoAnnotation(name = "uid")
    public long uid;

    @KvoAnnotation(name = "activeUid")
    public long activeUid;

    @KvoAnnotation(name = "cookie")
    public String cookie;

    @KvoAnnotation(name = "userName")
    public String userName;

    @KvoAnnotation(name = "password")
    public String password;

    @KvoAnnotation(name = "userToken")
    public String userToken;

    @KvoAnnotation(name = "indentiy_code")
    public String indentiy_code;

    @KvoAnnotation(name = "accoutType")
    public AccountType accoutType = AccountType.AccountType_Cookie;

    @KvoAnnotation(name = "loginState")
    public LoginState loginState = LoginState.Login_Offline;

    @KvoAnnotation(name = "strongnewsession")
    public boolean strongnewsession;

    @KvoAnnotation(name = "currentTime")
    public long currentTime;

    @KvoAnnotation(name = "showQrcode")
    public boolean showQrcode;

    /**
     * Starts empty rather than null, so readers can look up without a null check.
     */
    @KvoAnnotation(name = "loginModeConfigMap")
    public Map<Integer, LoginModeConfig> loginModeConfigMap = new HashMap<Integer, LoginModeConfig>();

    /**
     * Starts empty rather than null; its items are rows of the base database's login history.
     */
    @KvoAnnotation(name = "loginHistroy")
    public List<JLoginHistroyItem> loginHistroy = new ArrayList<JLoginHistroyItem>();

    public final String macid;
    /**
     * Build.MODEL, the device model name, read once at construction.
     */
    public final String device = Build.MODEL;

    public LoginModuleData() {
        // ANDROID_ID is read only when an application context exists; with no context, or when the
        // lookup returns null, macid becomes the empty string, so it is never null.
        String id = AppContext.context != null
                ? Settings.Secure.getString(AppContext.context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
        macid = id != null ? id : "";
    }

    /** Clears what one login attempt leaves behind before the next one starts. */
    public void prepareLogin() {
        // Only the state is reset; uid, cookie and credentials are kept for the next attempt.
        setValue("loginState", LoginState.Login_Offline);
    }

    public String getFinger() {
        // Build.FINGERPRINT identifies the system build, not the account or the device instance.
        return Build.FINGERPRINT;
    }
}
