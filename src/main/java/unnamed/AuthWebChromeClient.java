/*
 * Watches WebView console output for the auth screen and hands messages tagged with a fixed prefix
 * to AuthActivity.e. In every case it still returns the default WebChromeClient result.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.alipay.sdk.auth.AuthActivity;

public class AuthWebChromeClient extends WebChromeClient {
    final AuthActivity activity;

    public AuthWebChromeClient(AuthActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String msg = consoleMessage.message();
        if (TextUtils.isEmpty(msg)) {
            return super.onConsoleMessage(consoleMessage);
        }
        String head = "h5container.message: ";
        // Example: "h5container.message: abc" becomes "abc". Untagged messages are set to null and
        // skipped by the check below.
        if (msg.startsWith(head)) {
            msg = msg.replaceFirst(head, "");
        } else {
            msg = null;
        }
        // This also catches a tagged message with an empty body, so AuthActivity.e is only ever
        // given a non-empty string.
        if (TextUtils.isEmpty(msg)) {
            return super.onConsoleMessage(consoleMessage);
        }
        AuthActivity.e(this.activity, msg);
        return super.onConsoleMessage(consoleMessage);
    }
}
