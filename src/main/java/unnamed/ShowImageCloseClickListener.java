/*
 * Click listener that runs the browser's save-image routine when its view is clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowImageBrowser;

public class ShowImageCloseClickListener implements View.OnClickListener {
    final ShowImageBrowser browser;

    public ShowImageCloseClickListener(ShowImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        ShowImageBrowser.invokeSaveImage(browser);
    }
}
