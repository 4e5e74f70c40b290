/*
 * Removes every cookie held by the platform CookieManager when logout posts this to the main
 * thread; any exception is logged, not thrown.
 */
package unnamed;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

class ClearCookiesRunnable implements Runnable {
    final LoginManager manager;

    ClearCookiesRunnable(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // A throwaway WebView is built before CookieManager is touched and destroyed right
            // after the cookies are removed.
            WebView webView = new WebView(AppContext.context);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                CookieSyncManager.createInstance(AppContext.context);
            }
            CookieManager.getInstance().removeAllCookie();

            webView.destroy();
        } catch (Exception e) {
            AppLogger.logError(this, "Logout and clean browser cookies exception:" + e.toString());
        }
    }
}
