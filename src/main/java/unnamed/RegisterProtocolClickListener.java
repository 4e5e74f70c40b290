/*
 * Opens the in-app web browser on the protocol page. Its address comes from passing the relative
 * path app/protocol.html to HostResolver's API URL builder.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.login.RegisterActivity;

public class RegisterProtocolClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    public RegisterProtocolClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebBrowserActivity.goWebBrowser(activity, HostResolver.buildApiUrl("app/protocol.html"));
    }

}
