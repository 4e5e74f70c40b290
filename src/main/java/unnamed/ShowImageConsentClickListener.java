/*
 * Sends a consent request for the image on the current pager page. If the consent button is
 * already selected, it only shows a toast instead. The page index is captured at click time and
 * handed to ShowImageConsentCallback.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.ShowImageBrowser;

public class ShowImageConsentClickListener implements View.OnClickListener {
    final ShowImageBrowser browser;

    public ShowImageConsentClickListener(ShowImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        if (ShowImageBrowser.getConsentView(browser).isSelected()) {
            ToastUtils.showToastRes(R.string.have_point_consent);
        } else {
            int position = ShowImageBrowser.getViewPager(browser).getCurrentItem();
            // The request sends the version field of the current item's message.
            ModuleScopes.groupMessageAppScope.get(GroupAppListener.class).consentApp(
                    ShowImageBrowser.getAdapter(browser)
                            .getItem(ShowImageBrowser.getViewPager(browser).getCurrentItem()).version,
                    new ShowImageConsentCallback(this, position));
        }
    }
}
