/*
 * Opens the baby help page in the in-app browser when the withdraw fragment's baby help text is
 * tapped. The URL is built from a relative API path.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.browser.WebBrowserActivity;

class BabyHelpClickListener implements View.OnClickListener {
    final MallWithdrawFragment fragment;

    BabyHelpClickListener(MallWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WebBrowserActivity.goWebBrowser(fragment.getActivity(), HostResolver.buildApiUrl("app/atm/baby.html"));
    }
}
