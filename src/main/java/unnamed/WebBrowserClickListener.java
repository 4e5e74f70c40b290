/*
 * Click listener that keeps a reference to the browser activity it was created with.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.browser.WebBrowserActivity;

public class WebBrowserClickListener implements View.OnClickListener{
    final WebBrowserActivity activity;

    public WebBrowserClickListener(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
