/*
 * Click listener that finishes the image browser it holds, which closes the screen.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.ImageBrowser;

public class ImageBrowserCloseListener implements View.OnClickListener {

    final ImageBrowser browser;

    public ImageBrowserCloseListener(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        browser.finish();
    }
}
