package unnamed;

/**
 * Login entry points. The login result arrives through the given Request.ResponseCallback.
 */
public interface LoginService {
    void refresh();

    void login(String username, String password, String verifyCode, Request.ResponseCallback callback);

    void setAutoLogin(boolean autoLogin);

    void logout();
}
