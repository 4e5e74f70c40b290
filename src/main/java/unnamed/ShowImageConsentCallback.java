/*
 * Handles the server reply to a consent request for one image page. On success it marks the
 * consent button if that page is still showing, then updates the message's cached app data. On
 * failure it shows the already-consented toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.ShowImageBrowser;

class ShowImageConsentCallback implements Request.ResponseCallback {
    final ShowImageConsentClickListener parent;
    /**
     * Page index captured when the request was sent, so the reply updates the right message even
     * if the user has swiped to another page.
     */
    final int position;

    ShowImageConsentCallback(ShowImageConsentClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onRespond(Response rsp) {
        if (rsp.getBody().result.success) {
            // Only changes the consent view when the user is still on the same page; otherwise the
            // view belongs to another image.
            if (position == ShowImageBrowser.getViewPager(parent.browser).getCurrentItem()) {
                ShowImageBrowser.getConsentView(parent.browser).setSelected(true);
                ShowImageBrowser.getConsentText(parent.browser).setText(R.string.already_consented);
            }
            ChatMessage msg = ShowImageBrowser.getAdapter(parent.browser).getItem(position);
            if (msg.cachedApp == null) {
                // Creates empty app data for a message that has none, so the counter and uid set
                // below can be updated.
                msg.cachedApp = CachedGroupApp.create("");
            }
            msg.cachedApp.consentCount++;
            msg.cachedApp.consentUids.add(AccountApi.getCurrentUid());
            // Writes the updated app data back to both the message and its group message so the
            // two stay in step.
            msg.app = msg.cachedApp.toString();
            msg.groupMessage.app = msg.app;
        } else {
            ToastUtils.showToastRes(R.string.have_point_consent);
        }
    }

    @Override
    public void onTimeOut(Response rsp) {
    }
}
