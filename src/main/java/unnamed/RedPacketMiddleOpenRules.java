/*
 * Opens the red packet rules page in the in-app web browser, with the address built from the
 * "act/RedEnvelopes/" path by HostResolver.buildApiUrl. The view's context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.redpacket.view.RedPacketMiddleView;

public class RedPacketMiddleOpenRules implements View.OnClickListener {
    final RedPacketMiddleView middleView;

    public RedPacketMiddleOpenRules(RedPacketMiddleView middleview) {
        middleView = middleview;
    }

    @Override
    public void onClick(View view) {
        WebBrowserActivity.goWebBrowser(((Activity) middleView.getContext()),
            HostResolver.buildApiUrl("act/RedEnvelopes/"));
    }
}
