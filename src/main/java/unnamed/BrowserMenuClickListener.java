/*
 * Click listener that forwards every click to the image browser's save-image action; the clicked
 * view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserImageBrowser;

public class BrowserMenuClickListener implements View.OnClickListener{
    final UserImageBrowser browser;

    public BrowserMenuClickListener(UserImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View view) {
        UserImageBrowser.accessSaveImage(browser);
    }
}
