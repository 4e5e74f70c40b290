/*
 * Click handler that opens the in-app web browser on the invitation page, using a URL built from a
 * relative API path.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.user.ReferrerActivity;

public class InvitationLinkClickListener
    implements android.view.View.OnClickListener
{

    final ReferrerActivity activity;

    public InvitationLinkClickListener(ReferrerActivity referractivity)
    {
        super();
        activity = referractivity;
    }

    @Override
    public void onClick(View view)
    {
        WebBrowserActivity.goWebBrowser(activity, HostResolver.buildApiUrl("app/invitation/"));
    }
}
