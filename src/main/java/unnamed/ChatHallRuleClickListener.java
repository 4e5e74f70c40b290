/*
 * Click handler that opens the rule page in the in-app web browser, with its URL built by
 * HostResolver from the relative path app/rule.html.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.discovery.ChatHallActivity;

public class ChatHallRuleClickListener implements android.view.View.OnClickListener {
    final ChatHallActivity activity;
    
    public ChatHallRuleClickListener(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        WebBrowserActivity.goWebBrowser(activity, HostResolver.buildApiUrl("app/rule.html"));
    }
}
